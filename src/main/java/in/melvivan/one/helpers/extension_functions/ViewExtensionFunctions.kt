/*
 * Extension functions for views, bindings, fragments and activities that wrap common UI tasks:
 * resource lookups, status bar and action bar setup, tab badges, screenshots, text styling and
 * lifecycle-bound coroutines. Most fragment helpers go through getAttachedFragmentActivity. It
 * runs the given block on the spot only while the fragment is added; otherwise it logs a non-fatal
 * exception to Crashlytics and skips the block, so those helpers quietly do nothing on a detached
 * fragment. The screenshot helpers draw into an ARGB_8888 bitmap, save it through FileUtils,
 * recycle it and return a FileProvider content uri. The bottom-nav helper relies on
 * canScrollInDirection to decide when to hide the nav.
 */
package `in`.melvivan.one.helpers.extension_functions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.MenuProvider
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics

import `in`.melvivan.data.api.model.Margin
import `in`.melvivan.data.api.model.TextStyle
import `in`.melvivan.one.R
import `in`.melvivan.one.ui.ContainerActivity
import `in`.melvivan.one.ui.MainActivity
import `in`.melvivan.one.ui.fragment.manager.IFragment
import `in`.melvivan.one.util.BannerOptions
import `in`.melvivan.one.util.FileUtils
import `in`.melvivan.one.util.ViewHelper
import `in`.melvivan.one.util.captureBannerScreenshot

import app.binding.CustomTabViewBinding
import dimens.toPixels
import androidx.appcompat.content.res.AppCompatResources
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.klinker.android.link_builder.Link
import app.ui.ThemeAttrs

/**
 * Returns the first direct child that is a RecyclerView, or null if there is none.
 */
val ViewPager2.recyclerView: RecyclerView?
	get() = children.find { it is RecyclerView } as RecyclerView?

fun Fragment.getSupportActionBar(): ActionBar? {
	// Stays null when the fragment is detached or the activity is not an AppCompatActivity. The
	// block runs synchronously, so the value is set before the return.
	var mActionBar: ActionBar? = null
	getAttachedFragmentActivity {
		if (this is AppCompatActivity) mActionBar = supportActionBar
	}
	
	return mActionBar
}

fun ViewBinding.getFormattedString(resId: Int, vararg formatArgs: Any?): String {
	return root.resources.getString(resId, *formatArgs)
}

/**
 * Handles showing and hiding of bottom nav as the recycler view is scrolled
 */
fun Fragment.handleMainActivityBottomNav(recyclerView: RecyclerView?) {
	// A listener is attached only when the host is MainActivity, and every call adds another one
	// to the recycler view.
	getAttachedFragmentActivity {
		val act = this
		if (act is MainActivity) recyclerView?.addOnItemTouchListener(object :
			RecyclerView.OnItemTouchListener {
			// Updated only on ACTION_DOWN, so dy is measured from where the gesture started, not
			// from the previous move event.
			private var mLastTouchY = 0f
			override fun onInterceptTouchEvent(
				rv: RecyclerView,
				e: MotionEvent
			): Boolean {
				// With an ignore range of 200, both directions need scroll range and offset above
				// 200 px. Near the top (for example offset 150, range 1000) this is false, so the
				// nav is forced visible.
				if (recyclerView.canScrollEitherDirection(200)) when (e.action) {
					MotionEvent.ACTION_DOWN -> mLastTouchY = e.y
					MotionEvent.ACTION_MOVE -> {
						val dy = e.y - mLastTouchY
						// Positive dy means the finger moved down, which shows the nav. The 5 px
						// threshold ignores jitter. Example: down at y=300 and move to y=290 gives
						// dy=-10, which hides it.
						if(abs(dy) > 5.0f) act.animateBottomNavVisibility(dy > 0)
					}
				} else {
					//the content doesn't scroll beyond the ignore range, so keep the bottom nav shown
					act.animateBottomNavVisibility(true)
				}
				// Returning false never steals the gesture, so the list keeps scrolling and its
				// children still get touches.
				return false
			}
			
			override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
			override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
		})
	}
}

fun RecyclerView.canScrollEitherDirection(ignoreRange: Int): Boolean =
	canScrollInDirection(1, ignoreRange) || canScrollInDirection(-1, ignoreRange)

/**
 * Returns true if the recycler view can still scroll vertically in [direction] (negative for up,
 * positive for down), else false.
 *
 * Also returns false if the scroll range or the current scroll offset is not beyond `ignoreRange`.
 */
fun RecyclerView.canScrollInDirection(direction: Int, ignoreRange: Int): Boolean {
	return run {
		// range is the largest possible offset; it is zero when the content fits inside the view.
		// Example: offset 500, range 1000, ignoreRange 200 gives true both ways. At offset 1000,
		// down (1) is false because 1000 is not below 999, while up stays true.
		val offset = computeVerticalScrollOffset()
		val range = computeVerticalScrollRange() - computeVerticalScrollExtent()
		if (range == 0) false
		else range > ignoreRange && offset > ignoreRange && (if (direction < 0) offset > 0 else offset < range - 1)
	}
}

fun ActionBar.setActionBarVisible(visible: Boolean) = if (visible) show() else hide()

fun ActionBar.toggleActionBar() = if (!isShowing) show() else hide()

fun Fragment.addMenuProvider(menuProvider: MenuProvider, lifecycleOwner: LifecycleOwner) {
	// Inside the block the receiver is the FragmentActivity, so this resolves to the activity's
	// own addMenuProvider, not back to this extension.
	getAttachedFragmentActivity { addMenuProvider(menuProvider, lifecycleOwner) }
}

/**
 * color is a colour resource id; it is resolved later by ContextCompat.getColor in
 * setStatusBarColour.
 */
fun Fragment.changeStatusBarColour(color: Int, lightIcons: Boolean = true) {
	getAttachedFragmentActivity {
		setStatusBarColour(color, lightIcons)
	}
}

fun Fragment.setSupportActionBar(toolbar: Toolbar?) {
	getAttachedFragmentActivity {
		// Resolves to the AppCompatActivity member; hosts of any other type are left unchanged.
		if (this is AppCompatActivity) this.setSupportActionBar(toolbar)
	}
}

@Suppress("DEPRECATION")
fun Activity.setStatusBarColour(color: Int, lightIcons: Boolean = true) = run {
	// color must be a colour resource id, not a resolved colour int.
	window.statusBarColor = ContextCompat.getColor(this, color)
	
	if (SDK_INT >= Build.VERSION_CODES.R) {
		// The mask limits the change to the light-status-bar flag. lightIcons=true clears it,
		// which gives light icons for dark bars.
		val appearance = if (lightIcons) 0 else APPEARANCE_LIGHT_STATUS_BARS
		window.decorView.windowInsetsController?.setSystemBarsAppearance(
			appearance,
			APPEARANCE_LIGHT_STATUS_BARS
		)
	} else if (SDK_INT >= Build.VERSION_CODES.M) {
		// Same flag toggled through the older API. Below M only the bar colour changes, not the
		// icon tint.
		window.decorView.systemUiVisibility =
			if (lightIcons) window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
			else window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
	}
}

/**
 * Wrapper on `ContextCompat.getColor` for getting a color from an activity
 */
fun Activity.getColorCompat(color: Int): Int {
	return ContextCompat.getColor(this, color)
}

fun View.getColorFromView(id: Int): Int {
	return ContextCompat.getColor(context, id)
}

fun View.getColorStateList(id: Int): ColorStateList? {
	return ContextCompat.getColorStateList(context, id)
}

fun ViewBinding.getColorFromBinding(id: Int): Int {
	return ContextCompat.getColor(root.context, id)
}

fun ViewBinding.getDimensionPixelSize2(id: Int): Int {
	return root.resources.getDimensionPixelSize(id)
}

val ViewBinding.context: Context
	get() = root.context

fun ViewBinding.getDrawable(@DrawableRes id: Int) =
	ContextCompat.getDrawable(root.context, id)

/**
 * An out-of-range pageIndex gives a null tab and nothing happens. Otherwise the badge background
 * is always reset to the secondary accent colour.
 */
fun TabLayout.setTabBadge(show: Boolean, pageIndex: Int) {
	val tab = getTabAt(pageIndex)
	if (tab != null) {
		tab.orCreateBadge.apply {
			backgroundColor = ContextCompat.getColor(context, R.color.color_accent_secondary)
			setVisible(show)
		}
	}
}

/**
 * A null backgroundColor leaves the badge's current background as it is.
 */
fun TabLayout.Tab.setTabBadgeState(show: Boolean, backgroundColor: Int? = null) {
	this.orCreateBadge.apply {
		if (backgroundColor != null) setBackgroundColor(backgroundColor)
		setVisible(show)
	}
}

fun ActionBar.setActionBarTitleColor(context: Context, @ColorRes color: Int) {
	// A null title stays null. Otherwise the trimmed title and the drawable looked up from the
	// color id are handed to appendImageSpan.
	title = title?.run {
		this.trim().toString().appendImageSpan(
			AppCompatResources.getDrawable(
				context,
				color
			)
		)
	}
}

/**
 * Only attached child views are checked, so holders that are off screen or recycled are never
 * matched. The first match in child order wins.
 */
inline fun RecyclerView.findViewHolderByCondition(condition: (RecyclerView.ViewHolder) -> Boolean): RecyclerView.ViewHolder? {
	return (0 until childCount).asSequence()
		.map { getChildAt(it) }
		.map { getChildViewHolder(it) }
		.find { condition.invoke(it) }
}

/**
 * Runs the [operation] on the fragment's activity if the fragment is attached, otherwise records
 * the failure in Crashlytics
 */
fun Fragment.getAttachedFragmentActivity(operation: FragmentActivity.() -> Unit) {
	// Checking isAdded and activity first keeps requireActivity from throwing. When either check
	// fails, the operation is skipped and the failure is only recorded.
	if (isAdded && activity != null) operation(requireActivity())
	else {
		FirebaseCrashlytics.getInstance().log("E/ExtensionFunctions: Crashed - requireActivityError")
		FirebaseCrashlytics.getInstance().recordException(Exception(("Fragment '${javaClass.simpleName}' not attached to '${activity?.javaClass?.simpleName}' activity")))
	}
}

fun Fragment.runWithAttachedContext(operation: (Context) -> Unit) {
	// Same guard as getAttachedFragmentActivity, but for the context; the block receives the
	// context as a parameter.
	if (isAdded && context != null) operation(requireContext())
	else {
		FirebaseCrashlytics.getInstance().log("E/ExtensionFunctions: Crashed - requireContextError")
		FirebaseCrashlytics.getInstance().recordException(Exception("no context available"))
	}
}

/** Runs [operation] with the fragment's context as receiver, if the fragment is attached */
fun Fragment.getAttachedFragmentContext(operation: Context.() -> Unit) = runWithAttachedContext(operation)

fun Activity.saveScreenshotUri(view: View? = null): Uri? {
	// Falls back to the window's decor view; a null window yields null.
	val theView = view ?: this.window?.decorView

	theView?.let {
		// Uses the view's current size, so the view must already be laid out: createBitmap throws
		// for a zero width or height.
		val screenshot = Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888)
		it.draw(Canvas(screenshot))
		val file = FileUtils.saveBitmap(it.context, screenshot)
		// Recycled once saved; only the file outlives this call.
		screenshot.recycle()
		// The authority string must match the FileProvider declared for the app, or getUriForFile
		// throws. A failed save gives null.
		return file?.let { it1 -> FileProvider.getUriForFile(it.context, "in.melvivan.one.fileprovider", it1) }
	}
	return null
}

/**
 * Draws the window's decor view into a bitmap, saves it as a file and returns its content uri.
 */
fun Activity.captureActivityScreenshot(): Uri? = saveScreenshotUri()

/**
 * Draws the view (with an optional banner) into a bitmap, saves it as a file and returns its
 * content uri.
 */
fun View.saveBannerScreenshotUri(hasBanner: Boolean, options: BannerOptions): Uri? {

	// Copies the given options into a builder and adds this view's screen density before building.
	val transactionOptions = BannerOptions.Builder(options).run {
		setDensity(this@saveBannerScreenshotUri.resources.displayMetrics.density)
		build()
	}

	// Returns null if the capture returns null or the bitmap cannot be saved.
	return captureBannerScreenshot(
		this,
		hasBanner,
		transactionOptions
	)?.let { screenshot ->
		val file = FileUtils.saveBitmap(context, screenshot)
		screenshot.recycle()

		file?.let {
			FileProvider.getUriForFile(context, "in.melvivan.one.fileprovider", it)
		}
	}
}

/**
 * Sets the text color to the `colorTintActive` theme color for amounts of zero and above, to
 * `colorTintExpired` for negative amounts and to [fromNullColor] if [amount] is null
 */
fun TextView.setTextColorForAmount(
	amount: Double?,
	@ColorRes fromNullColor: Int = R.color.color_text_primary
) {
	if (amount == null)
		setTextColor(ContextCompat.getColor(context, fromNullColor))
	else
		setTextColor(
			ThemeAttrs.getThemeColor(
				context,
				if (amount >= 0) R.attr.colorTintActive else R.attr.colorTintExpired
			)
		)
}

fun TextView.setTextAppearanceCompat(@StyleRes resId: Int) {
	// API 23 added the resId-only overload; older devices need the context form.
	if (SDK_INT >= 23) setTextAppearance(resId)
	else setTextAppearance(context, resId)
}

fun LifecycleOwner.addLifecycleObservers(vararg lifecycleObservers: LifecycleObserver) {
	lifecycleObservers.forEach { this.lifecycle.addObserver(it) }
}

fun TextView.setTextOrHide(string: String?) {
	// isEmpty is true for both null and "". The old text is left in place while the view is
	// hidden.
	if (TextUtils.isEmpty(string)) this.visibility = View.GONE
	else {
		text = string
		visibility = View.VISIBLE
	}
}

fun View.setVisibleOrGone(visible: Boolean) {
	visibility = if (visible) View.VISIBLE else View.GONE
}

inline fun View.setDebouncedClickListener(
	crossinline action: () -> Unit, debounceTime: Long = 200L,
) {
	// Each call captures its own lastClickTime, so every listener debounces on its own. Starting
	// at 0 lets the first click through. The time is stored after action runs, so the window
	// counts from the end of the action: a click 150 ms later is dropped.
	var lastClickTime = 0L
	setOnClickListener {
		if (SystemClock.elapsedRealtime() - lastClickTime < debounceTime) return@setOnClickListener
		action()
		lastClickTime = SystemClock.elapsedRealtime()
	}
}

inline fun Fragment.launchAndRepeatWithViewLifecycle(
	minActiveState: Lifecycle.State,
	crossinline block: suspend CoroutineScope.() -> Unit,
) {
	// getViewLifecycleOwner throws outside the view's lifetime, so call this between onCreateView
	// and onDestroyView. The block is cancelled below minActiveState and restarted when the state
	// is reached again.
	viewLifecycleOwner.lifecycleScope.launch {
		viewLifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
			block()
		}
	}
}

inline fun LifecycleOwner.launchAndRepeatWithViewLifecycle(
	minActiveState: Lifecycle.State,
	crossinline block: suspend CoroutineScope.() -> Unit,
) {
	// For a Fragment receiver the Fragment overload above is the more specific one, so it is
	// chosen instead of this one.
	lifecycleScope.launch {
		lifecycle.repeatOnLifecycle(minActiveState) {
			block()
		}
	}
}

/**
 * Parameters come in right, left, top, bottom order but are passed in the platform's left, top,
 * right, bottom order. Null and 0 both mean no drawable.
 */
fun TextView.setCompoundDrawablesIntrinsic(
	@DrawableRes rightId: Int? = 0,
	@DrawableRes leftId: Int? = 0,
	@DrawableRes topId: Int? = 0,
	@DrawableRes bottomId: Int? = 0,
) = setCompoundDrawablesWithIntrinsicBounds(
	leftId ?: 0,
	topId ?: 0,
	rightId ?: 0,
	bottomId ?: 0
)

fun EditText.appendText(textToAppend: CharSequence) {
	// Inserts at the cursor, then moves the cursor to just after the inserted text.
	val position = selectionStart
	text.insert(position, textToAppend)
	setSelection(position + textToAppend.length)
}

fun View.setMargins(margin: Margin) {
	(this.layoutParams as ViewGroup.MarginLayoutParams).apply {
		// layoutParams must be MarginLayoutParams or the cast throws. Start and end go in as left
		// and right, and each value is converted with toPixels. Reassigning the params applies the
		// new margins.
		setMargins(
			margin.startMargin.toPixels(this@setMargins.resources),
			margin.topMargin.toPixels(this@setMargins.resources),
			margin.endMargin.toPixels(this@setMargins.resources),
			margin.bottomMargin.toPixels(this@setMargins.resources)
		)
	}.also { this.layoutParams = it }
}

fun TextView.applyTextStyle(textStyle: TextStyle) {
	when (textStyle) {
		TextStyle.CaptionHeavyLight -> setTextAppearanceCompat(R.style.TextAppearance_Caption_Heavy_Light)
		TextStyle.BodyHeavy -> setTextAppearanceCompat(R.style.TextAppearance_Body_Heavy)
		TextStyle.SubHeaderHeavy -> setTextAppearanceCompat(R.style.TextAppearance_SubHeader_Heavy)
	}
}

fun Context.createTextWithIndicatorView(
	text: String,
	indicatorText: String = getString(R.string.label_beta)
): View =
	CustomTabViewBinding.inflate(LayoutInflater.from(this)).apply {
		textLabel.text = text
		textIndicator.text = indicatorText
	}.root

fun Fragment.getColor(color: Int): Int {
	var returnColor: Int? = null
	getAttachedFragmentActivity { returnColor = getColorCompat(color) }
	// Tries the activity first. A detached fragment also records a Crashlytics exception there,
	// then falls back to the fragment's context, and finally to TRANSPARENT.
	return returnColor ?: context?.let { ContextCompat.getColor(it, color) } ?: Color.TRANSPARENT
}

fun ViewBinding.createLinkBuilder(label: String?, url: String?, resId: Int): Link {
	return ViewHelper.getBuilderLink(
		root.context,
		label,
		url,
		resId,
	)
}

fun Fragment.replaceFragmentInContainerActivity(
	fragment: IFragment,
	addToBackStack: Boolean = false,
	hideSupportBar: Boolean = false,
) = getAttachedFragmentActivity {
	// Does nothing unless the host activity is a ContainerActivity.
	if (this is ContainerActivity) showFragment(fragment, addToBackStack, hideSupportBar)
}

fun Context.openNotificationSettings(){
    val intent = Intent().apply {
        // From Android 8 the public action and package extra are used. Older versions get the
        // settings action as a raw string plus package name and uid extras.
        if (SDK_INT >= Build.VERSION_CODES.O) {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            //for Android 8 and above
            putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
        } else {
            //for versions below Android 8
            action = "android.settings.APP_NOTIFICATION_SETTINGS"
            putExtra("app_package", packageName)
            putExtra("app_uid", applicationInfo.uid)
        }
    }
    // Launch the intent
    startActivity(intent)
}
