/*
 * Runs as a WorkManager coroutine job that looks for newer chapters among stored items and posts
 * at most one notification per run. doWork checks a stored timestamp, then calls synData, which
 * walks the items from GetAllAnimeFollowCoroutine and fetches details for stale ones. It stops at
 * the first item with new chapters and saves that item through tasksRemoteDataSource. doWork then
 * increments a persisted badge counter and shows a notification that opens SplashActivity with the
 * item attached.
 */
package vn.talrolor.tranhtruyen.workmanager

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.anime.Chapter
import app.anime.ItemAnime
import app.images.TasksRemoteDataSource
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import app.utils.ResourceUtils.isSuccess
import app.utils.ResourceUtils.dataOrNull
import vn.talrolor.tranhtruyen.ui.activity.SplashActivity
import vn.manga.comics.manhua.truyen.R

class SynDataFollowPriori(
    private val context: Context,
    workerParameters: WorkerParameters,
    private val tasksRemoteDataSource: TasksRemoteDataSource,
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        // When the key is absent, the default is the current time, so the check below passes and
        // the sync runs.
        val timeOnl =
            context.getSharedPreferences(context.getString(R.string.preference_time_onl), Context.MODE_PRIVATE)
                .getLong("KeyNotifyUserOnl", System.currentTimeMillis())
        // Sync only once the stored notify time is no more than a second ahead
        if (System.currentTimeMillis() + 1000 > timeOnl) {
            val data = synData()
            if (data != null) {
                // The counter is read, incremented and written back before the notification is
                // built, so a stored 2 becomes 3 and setNumber shows 3; nothing here resets it.
                val countInt =
                    context.getSharedPreferences(context.getString(R.string.numberBage), Context.MODE_PRIVATE)
                        .getInt(context.getString(R.string.numberBageValue), 0) + 1
                context.getSharedPreferences(context.getString(R.string.numberBage), Context.MODE_PRIVATE)
                    .edit().putInt(context.getString(R.string.numberBageValue), countInt).apply()
                val chapter = data.first
                val itemAnime = data.second

                val intent = Intent(context, SplashActivity::class.java).apply {
                    this.flags =
                        Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    putExtra("javaClass", itemAnime)
                    putExtra("isNorifyChapter", true)
                }

                val stackBuilder: TaskStackBuilder = TaskStackBuilder.create(context).apply {
                    addNextIntent(intent)
                }

                // Request code 0 with FLAG_CANCEL_CURRENT cancels the previous PendingIntent, so
                // the latest item's extras replace the old ones.
                val resultPendingIntent: PendingIntent? =
                    stackBuilder.getPendingIntent(0, PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE)


                val builder = NotificationCompat.Builder(applicationContext, "SynDataChapter")
                builder.setContentIntent(resultPendingIntent)
                builder.setContentTitle(itemAnime.title)
                builder.setContentText("New Chapter ${chapter.title}")
                builder.setSmallIcon(R.drawable.ic_notifications_none_blac)
                builder.setNumber(countInt)
                builder.setAutoCancel(true)
                // From API 26 a notification only shows if its channel exists, so the channel is
                // created on every run before notify.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val notificationManager: NotificationManager =
                        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    val importance = NotificationManager.IMPORTANCE_HIGH
                    builder.setPriority(NotificationCompat.PRIORITY_MAX)
                    val notificationChannel =
                        NotificationChannel(
                            "SynDataChapter",
                            "WorkManagerApp",
                            importance
                        )
                    notificationChannel.description = "Chanel notification new chapter"
                    notificationManager.createNotificationChannel(notificationChannel)
                }
                // The fixed id 1 makes each new notification replace the previous one instead of
                // stacking.
                NotificationManagerCompat.from(context).notify(1, builder.build())
            }
        }
        // Success is returned whether or not anything was found, so WorkManager does not retry the
        // run.
        return Result.success()
    }

    private suspend fun synData(): Pair<Chapter, ItemAnime>? {
        val iterator = app.images.GetAllAnimeFollowCoroutine(tasksRemoteDataSource)().iterator()
        while (iterator.hasNext()) {
            val itemAnime = iterator.next()
            // Items updated less than 3 hours ago are skipped
            if (System.currentTimeMillis() < itemAnime.time + TimeUnit.HOURS.toMillis(3)) continue
            // An item whose time is 10:00 is skipped at 12:00 and fetched at 13:30; skipped items
            // also bypass the delay at the loop's end.
            val newsE = tasksRemoteDataSource.getDetailsDocument(itemAnime.href)
            if (isSuccess(newsE))
                dataOrNull(newsE)?.data?.let { news ->
                    news.listChapter.indexOfFirst {
                        // Titles are compared trimmed, not as raw strings.
                        it.title.trim() == itemAnime.lastChapter.trim()
                    }.let {
                        // indexOfFirst gives -1 when the stored last chapter is absent from the
                        // fetched list, and the item is then passed over.
                        if (it >= 0 && it < news.listChapter.size) {
                            // Chapters listed before the last known one are the new ones
                            news.listChapter.subList(0, it).let { list ->
                                if (list.isNotEmpty()) {
                                    // With listChapter [C12, C11, C10] and lastChapter C10, the
                                    // index is 2 and the sublist is [C12, C11], so C12 is taken as
                                    // newest; an index of 0 gives an empty sublist and no update.
                                    val chapterDown = list.first()
                                    itemAnime.apply {
                                        lastChapter = chapterDown.title
                                        time = Calendar.getInstance().timeInMillis
                                        isNewAnimeUpdate = true
                                        isReadNewChapter = false
                                    }
                                    // Saving the new last chapter and a fresh time before
                                    // returning makes the next run compare against C12 and wait
                                    // out the window again; returning ends the scan, so later
                                    // items wait for another run.
                                    tasksRemoteDataSource.update(itemAnime)
                                    return chapterDown to itemAnime
                                }
                            }
                        }
                    }
                }
            // The pause only follows items that were fetched without a result, spacing detail
            // requests 400 ms apart.
            delay(400)
        }
        return null
    }
}
