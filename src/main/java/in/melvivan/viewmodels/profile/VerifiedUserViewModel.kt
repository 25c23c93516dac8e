/*
 * Holds one user's profile as a read-only state flow, seeded by updateUserProfile and filled from
 * the profile use case by fetchUserProfile when no profile is held yet. Call updateUserProfile
 * first, since it stores the id and name that the fetch sends as channel parameters; passing null
 * data there lets a later fetch run.
 */
package `in`.melvivan.viewmodels.profile

import app.query.GetUserProfileUseCase
import `in`.melvivan.data.api.model.UserData
import `in`.melvivan.viewmodels.BaseViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

/**
 *  ViewModel to for Verified user.
 */
class VerifiedUserViewModel constructor(
    private val mGetUserProfileUseCase: GetUserProfileUseCase
) : BaseViewModel() {

    private val mutableUserData = MutableStateFlow<UserData?>(null)
    private val userData = mutableUserData.asStateFlow()

    private var userId = 0
    private var userName = ""

    fun fetchUserProfile() {
        // Skips the request once a profile is held, so repeated calls reuse the held value instead
        // of subscribing again.
        if (userData.value != null) return
        disposables?.add(
                mGetUserProfileUseCase.createChannel(GetUserProfileUseCase.ChannelParams(userId, userName))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ profileFeed -> mutableUserData.value = UserData.fromModel(profileFeed.profile) }, { })
        )
    }

    fun updateUserProfile(data: UserData?, userId: Int, userName: String) {
        mutableUserData.value = data
        this.userName = userName
        this.userId = userId
        start()
    }

    fun getUserData() = userData

}
