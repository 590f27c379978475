/*
 * Reads the launch intent, then routes to the next screen once the app-open ad flow reports
 * dismissal. initViews stores either a chapter, when the "isNorifyChapter" flag is set, or a push
 * message built from an "href" extra. When the one-second timer finishes, showAd asks the
 * application's ad manager to show an ad, passing this activity as the dismiss listener. onDismiss
 * then opens DetailsActivity for a chapter, MainActivity with the push message, or a plain
 * MainActivity, in that order of priority.
 */
package vn.talrolor.tranhtruyen.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.CountDownTimer
import androidx.activity.viewModels
import app.anime.FcmModel
import app.anime.ItemAnime
import app.ads.AppContextHolder
import base.ActivityLiveDataObserver
import base.BaseSplashActivity
import java.lang.ref.WeakReference
import vn.talrolor.ApplicationDelegate
import vn.talrolor.tranhtruyen.viewmodel.ActivityHomeViewModel
import vn.manga.comics.manhua.truyen.R

@SuppressLint("CustomSplashScreen")
class SplashActivity : BaseSplashActivity<androidx.databinding.ViewDataBinding>(), ApplicationDelegate.DismissListener {
    private var pushMessage: FcmModel? = null
    private var notifyChapter: ItemAnime? = null
    private val homeViewModel: ActivityHomeViewModel by viewModels()

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * One-shot one-second timer. onFinish reaches the activity through activityRef rather than
     * holding it directly.
     */
    @JvmField var timer = object : CountDownTimer(1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            val activity = activityRef.get()
            activity?.showAd()
        }
    }

    /**
     * Declared after timer, but it is only read when onFinish or onDismiss run, after
     * construction.
     */
    private val activityRef: WeakReference<SplashActivity> = WeakReference(this)

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun initViews() {
        if (AppContextHolder.appContext == null) {
            AppContextHolder.appContext = this@SplashActivity.applicationContext
        }
        if (intent.getBooleanExtra("isNorifyChapter", false)) {
            // A missing extra falls back to an empty ItemAnime, so notifyChapter is non-null and
            // the details route wins in onDismiss.
            notifyChapter = intent.getParcelableExtra<ItemAnime>("javaClass") ?: ItemAnime()
        } else {
            intent.extras?.let { b ->
                val map: Map<String?, String?> = b.keySet().associateWith { b.getString(it) ?: "" }

                val href = map.get("href")

                if (href != null) {
                    pushMessage = FcmModel(
                        "",
                        "",
                        href
                    )
                }
            }
        }
        getViewModel().statusLiveData.observe(this, ActivityLiveDataObserver(this))

        // Resets connection status to 0 after the observer is attached, so the observer sees the
        // reset.
        getViewModel().connectionStatus.value = DEFAULT_VALUE
    }

    fun showAd() {
        // The timer can fire after teardown; a destroyed activity must not show an ad.
        if (isDestroyed) {
            return
        } else {
            if (application != null) {
                // Note: We cast the result of application to ApplicationDelegate
                (application as ApplicationDelegate?)
                    ?.getAppOpenAdManager()
                    ?.showAdIfAvailable(this, this)
            }
        }
    }

    override fun onDismiss() {
        val activity = activityRef.get()
        // The chapter route clears the task through flags without calling finish. The other two
        // routes finish explicitly with a fade transition.
        activity?.run {
            hideProgress()
            if (notifyChapter != null) {
                val intent = Intent(this, DetailsActivity::class.java)
                intent.putExtra("javaClass",notifyChapter)
                intent.putExtra("isNorifyChapter", true)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            } else if (pushMessage != null) {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("MyFirebaseMsgService", pushMessage)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                finish()
            } else {
                val intent = Intent(this, MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                finish()
            }
        }
    }

    fun getViewModel(): ActivityHomeViewModel {
        return homeViewModel
    }

    // Cancel the splash timer before the activity is destroyed
    override fun onDestroy() {
        // Cancelling stops onFinish, and so showAd, from running after this activity is gone.
        timer.cancel()
        super.onDestroy()
    }
}
