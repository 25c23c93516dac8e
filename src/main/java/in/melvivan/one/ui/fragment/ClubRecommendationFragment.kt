/*
 * Shows a list of recommended clubs that the user can join or leave, on top of
 * BaseRecyclerViewFragment. The base class gets its binding, adapter and view model through the
 * three getter overrides. The adapter receives this fragment as its listener, so join taps come
 * back to onJoinClubClick and are passed on to the view model. The view model's event flow drives
 * analytics and the done button. onCreateView must run before init, because init reads mBinding.
 */
package `in`.melvivan.one.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.binding.ClubRecommendationBinding
import app.binding.PartialFeedBinding
import app.education.MarginItemDecoration
import app.ui.adapter.BaseDataAdapter
import app.ui.adapter.ClubRecommendationAdapter
import `in`.melvivan.data.api.model.AnalyticsData.AmplitudeEvent
import `in`.melvivan.data.api.model.AnalyticsData.FirebaseEvent
import `in`.melvivan.data.api.model.ChannelData
import `in`.melvivan.data.api.model.Margin
import `in`.melvivan.one.R
import `in`.melvivan.one.helpers.extension_functions.getAttachedFragmentActivity
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.one.util.createAlertDialog
import `in`.melvivan.viewmodels.BaseRecyclerViewModel
import `in`.melvivan.viewmodels.ClubEvent
import `in`.melvivan.viewmodels.ClubRecommendationViewModel
import kotlinx.coroutines.flow.collectLatest

class ClubRecommendationFragment : BaseRecyclerViewFragment(),
	IFragment, IClubRecommendationFragment {

	companion object {
		@JvmStatic
		fun newInstance() = ClubRecommendationFragment()
	}

	private var mBinding: ClubRecommendationBinding? = null
	/**
	 * Created on first access from this fragment's own viewModelStore, so it survives
	 * configuration changes while the fragment is retained.
	 */
	private val mViewModel: ClubRecommendationViewModel by lazy {
		ViewModelProvider(this.viewModelStore, this.viewModelFactory)
			.get(ClubRecommendationViewModel::class.java)
	}
	private val mAdapter: ClubRecommendationAdapter by lazy {
		ClubRecommendationAdapter(injector(), this, impressionTracker, this)
	}

	/**
	 * Used both as the screen event's name and as its Firebase and Amplitude event name.
	 */
	override val origin: String get() = "sv_club_recommendations"

	override fun getImpressionScreenMeta(): Bundle = Bundle()

	private fun sendScreenEvent() {
		// No event is sent at all while the view model has no source.
		val source = mViewModel.source ?: return
		val bundle = Bundle()
		bundle.putString("source", source)
		mAnalyticsTracker.trackFirebaseAmplitude(
			FirebaseEvent.ofNameAndBundle(origin, bundle),
			AmplitudeEvent.ofNameAndBundle(origin, bundle)
		)
	}

	override fun handlePageRefresh() {
		// A refresh reloads the list only when no club has been joined. For example, with
		// joinedCount 2 it only hides the progress indicator, so the user's join choices stay on
		// screen.
		if (mViewModel.joinedCount < 1) {
			super.handlePageRefresh()
		} else {
			handleProgress(false)
		}
	}

	override fun init() {
		mBinding?.apply {
			informationText.text = getString(
				R.string.label_club_recommendation_subtitle, mCacheSharedPreferences.memberCount())
			// Closing asks for confirmation before the activity is finished
			closeImage.setOnClickListener {
				getAttachedFragmentActivity {
					createAlertDialog(this) {
						finish()
					}?.show()
				}
			}
			doneButton.setOnClickListener {
				getAttachedFragmentActivity {
					finish()
				}
			}
		}
		handleObservers()
		// Spacing goes around each row, and the bg_list_item drawable goes behind it when the
		// resource resolves. Otherwise the decoration is added without the drawable.
		val marginItemDecoration = MarginItemDecoration(requireContext(),
			RecyclerView.VERTICAL, Margin(0f, 0f,
				20f, 20f))
		ContextCompat.getDrawable(requireContext(), R.drawable.bg_list_item)?.let {
			marginItemDecoration.setDrawable(it)
		}
		// If the binding is already gone, no decoration is added.
		getCommonFeedBinding()?.recyclerView?.addItemDecoration(marginItemDecoration)
	}

	override fun getCommonFeedBinding(): PartialFeedBinding? = mBinding?.feedLayout

	override fun getBaseRecyclerViewAdapter(): BaseDataAdapter = mAdapter

	override fun getBaseRecyclerViewModel(): BaseRecyclerViewModel = mViewModel

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		mBinding = ClubRecommendationBinding.inflate(inflater, container, false)
		return mBinding?.root
	}

	override fun dispose() {

	}

	private fun handleObservers() {
		// Collection pauses whenever the fragment is not resumed. collectLatest cancels the
		// handling of an earlier event once a newer one arrives.
		lifecycleScope.launchWhenResumed {
			mViewModel.events.collectLatest { event ->
				when (event) {
					is ClubEvent.JoinedClubsChange -> {
						val bundle = Bundle()
						bundle.putInt("pub_id", event.channelId)
						bundle.putString("source", mViewModel.source)
						bundle.putInt("join", event.joinState)
						mAnalyticsTracker.trackFirebaseAmplitude(
							FirebaseEvent.ofNameAndBundle("recommended_club_join", bundle),
							AmplitudeEvent.ofNameAndBundle("recommended_club_join", bundle)
						)
						// The done button is enabled only while at least one club is joined. For
						// example, leaving the last club gives a count of 0 and disables it.
						mBinding?.doneButton?.isEnabled = event.joinedClubCount > 0
					}
					is ClubEvent.ClubRecommendationFetch -> {
						// Reloads are skipped, so the first fetch reports the screen only once.
						if (!event.isReload) sendScreenEvent()
					}
					else -> Unit
				}
			}
		}
	}

	override fun setTitle() {
	}

	override fun onJoinClubClick(channelData: ChannelData, position: Int, subPosition: Int) {
		// A joinStatus of 1 (joined, the card shows "Joined") leaves the club; any other value joins it.
		if (channelData.joinStatus == 1) {
			mViewModel.leaveClub(channelData.id)
		} else {
			mViewModel.joinClub(channelData.id)
		}
	}

	override fun onDiscoverMembersClick(item: ChannelData) {

	}

	override fun getFragmentName(): String = "ClubRecommendationFragment"

	override fun onNonFirstResume() {
		super.onNonFirstResume()
		// Together with the first fetch, this reports the screen on each later return to it.
		sendScreenEvent()
	}
}
