/*
 * Runs on the IntentService worker thread after onStartCommand has moved the service to the
 * foreground, and queued intents are handled one at a time. The installer intent carries
 * FLAG_ACTIVITY_NEW_TASK, which a Service context needs to start an activity.
 */
package com.seltalia.street.services

import android.app.IntentService
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import androidx.core.app.NotificationCompat
import androidx.lifecycle.MutableLiveData
import me.goldze.mvvmhabit.utils.KLog
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/**
 * Downloads the update APK from the "url" extra and opens the installer on it. With
 * "isForcedUpdate" the percentage goes to progress, which DownloadDialog shows.
 */
class UpdateServices : IntentService("UpdateServices") {
    /**
     * Static, so it outlives each download; a new observer is handed the last value posted.
     */
    companion object {
        /** Download percentage, -1 when the download failed. */
        val progress = MutableLiveData<Int>()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // UpdateDialog starts this as a foreground service from Android 8.0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // A service started with startForegroundService must call startForeground soon after
            // or the system stops it, so this runs before super queues the intent.
            getSystemService(NotificationManager::class.java)
                .createNotificationChannel(NotificationChannel("update", "更新", NotificationManager.IMPORTANCE_LOW))
            startForeground(1, NotificationCompat.Builder(this, "update")
                .setSmallIcon(android.R.drawable.stat_sys_download).setContentTitle("正在下载更新").build())
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onHandleIntent(intent: Intent?) {
        val forced = intent?.getBooleanExtra("isForcedUpdate", false) == true
        // cacheDir is used when external storage is unavailable; each download overwrites
        // update.apk.
        val file = File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: cacheDir, "update.apk")
        try {
            OkHttpClient().newCall(Request.Builder().url(intent?.getStringExtra("url")!!).build()).execute().use { response ->
                if (!response.isSuccessful) throw IOException("HTTP " + response.code)
                val body = response.body!!
                // contentLength is -1 when no length is sent; the total > 0 test then skips
                // progress and avoids dividing by zero.
                val total = body.contentLength()
                body.byteStream().use { input ->
                    file.outputStream().use { output ->
                        val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                        var done = 0L
                        var n = input.read(buffer)
                        while (n != -1) {
                            output.write(buffer, 0, n)
                            done += n
                            // postValue, as this loop runs off the main thread. The Long product
                            // keeps large files from overflowing Int: 31457280 bytes of 62914560
                            // gives 3145728000 / 62914560 = 50.
                            if (forced && total > 0) progress.postValue((done * 100 / total).toInt())
                            n = input.read(buffer)
                        }
                    }
                }
            }
            // A file:// URI; AppApplication resets StrictMode's VmPolicy so it may leave the app.
            startActivity(Intent(Intent.ACTION_VIEW)
                .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            // Catches a missing url, a non-2xx reply, I/O errors and a failed installer launch
            // alike; only a forced update reports -1.
            KLog.e("UpdateServices", "下载失败: $e")
            if (forced) progress.postValue(-1)
        }
    }
}
