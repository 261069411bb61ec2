/*
 * Reports device memory and storage figures as plain numbers or "NGB" strings, keeping no state
 * between calls. Total RAM comes from the first line of /proc/meminfo, which is given in kB.
 * Available RAM comes from ActivityManager.MemoryInfo, in bytes. getUsedPercentValue combines the
 * two readings, so it converts the kB total to bytes first. Storage size comes from StatFs on the
 * external storage directory.
 */
package com.seltalia.street.utils

import android.app.ActivityManager
import android.content.Context
import android.os.Environment
import android.os.StatFs

import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException

import kotlin.math.ceil

object SystemUtils {
    /**
     * Walks the running-process list looking for the given pid. Returns null when the list is null
     * or when no entry matches.
     */
    fun getProcessName(context: Context, pid: Int): String? {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val runningApps = am.runningAppProcesses
        if (runningApps != null) {
            for (procInfo in runningApps) {
                if (procInfo.pid == pid) {
                    return procInfo.processName
                }
            }
            return null
        }
        return null
    }

    /**
     * 获取总内存
     */
    fun getTotalMemory(): String {
        val file = "/proc/meminfo" // 系统内存大小文件
        var totalMemoryKb: Long = 0
        try {
            val fileReader = FileReader(file)
            val bufferedReader = BufferedReader(
                fileReader, 8192
            )
            val memInfo = bufferedReader.readLine() // 读取meminfo第一行，系统总内存大小
            // Splitting "MemTotal: 3899876 kB" on whitespace gives ["MemTotal:", "3899876", "kB"],
            // so index 1 holds the kB count.
            val strs = memInfo.split("\\s+".toRegex()).toTypedArray()
            totalMemoryKb = Integer.valueOf(strs[1]).toLong() // 获得系统总内存，单位是KB
            bufferedReader.close()
        } catch (e: Exception) {
            // After any failure totalMemoryKb stays 0, so the method returns "0GB".
            e.printStackTrace()
        }
        // KB 换算为 GB，向上取整
        val GB = ceil(totalMemoryKb.toFloat().toDouble() / (1024 * 1024))
        return GB.toInt().toString() + "GB"
    }

    /**
     * 获取外部存储总大小
     *
     * @return String
     */
    fun getTotalInternalMemorySize(): String? {
        val path = Environment.getExternalStorageDirectory()
        val stat = StatFs(path.absolutePath)
        val totalSize = stat.totalBytes
        // Divides bytes by 1024³ and rounds up, so 50,000,000,000 bytes is about 46.57, which
        // becomes "47GB".
        val GB = ceil(totalSize.toFloat().toDouble() / (1024 * 1024 * 1024))
        return GB.toInt().toString() + "GB"
    }


    /**
     * 获取内存使用百分比
     */
    fun getUsedPercentValue(context: Context): Int {
        val file = "/proc/meminfo"
        try {
            val fr = FileReader(file)
            val br = BufferedReader(fr, 8192)
            val memoryLine = br.readLine()
            val subMemoryLine =
                memoryLine.substring(memoryLine.indexOf("MemTotal:"))
            br.close()
            val totalMemorySize: Long = subMemoryLine.replace("\\D+".toRegex(), "").toLong() * 1024
            val availableSize = getAvailMemory(context)
            // A total of 4,000,000,000 bytes with 1,000,000,000 available gives 3e9 / 4e9 × 100,
            // which is 75.
            return ((totalMemorySize - availableSize) / totalMemorySize.toFloat() * 100).toInt()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // Returns -1 when the read throws an IOException. No other exception type is caught here.
        return -1
    }

    /**
     * 获取可用内存
     */
    fun getAvailMemory(context: Context?): Long {
        // The result is cast to a non-null ActivityManager, so a non-null context is needed.
        val am = context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val mi = ActivityManager.MemoryInfo()
        am.getMemoryInfo(mi)
        // 当前系统的可用内存
        return mi.availMem
    }
}
