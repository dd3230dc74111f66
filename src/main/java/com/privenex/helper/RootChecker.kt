/*
 * Looks for signs that the Android device is rooted and can show a blocking dialog that sends the
 * user to the home screen. The checks cover files in path directories, shell commands, installed
 * packages, running services and processes, build tags, mount flags and system properties. Each
 * check is a separate boolean probe. isRooted ORs nearly all of them, while isRootedWithoutBusybox
 * runs a smaller subset. Directory, package and mount-point lists come from RootLists, and the
 * constructor's context must be non-null because it is dereferenced at construction and again by
 * the package checks.
 */
package com.privenex.helper

import android.app.ActivityManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.appcompat.app.AlertDialog
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.util.Arrays
import java.util.NoSuchElementException
import java.util.Scanner
import unnamed.MainActivity
import unnamed.RootLists

class RootChecker(var context: Context?) {
    val tag: String = this.javaClass.name
    var ready = true
    /**
     * Resolved once at construction, so a null context fails here with a NullPointerException
     * before any check can run.
     */
    var activityManager: ActivityManager? = context!!.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

    /**
     * Runs mount and returns its stdout split into lines, or null if the process cannot start, has
     * no stream or prints nothing.
     */
    fun getMountOutput(): Array<String>? {
        var output: Array<String>? = null
        try {
            val p = Runtime.getRuntime().exec("mount")
            val stdout: InputStream? = p?.getInputStream()
            if (stdout == null) {
                return null
            }
            // The \A delimiter matches only at the start of input, so next() returns the whole
            // stream as one token; empty output makes hasNext false and the result null.
            val inputstreamscanner = Scanner(stdout).useDelimiter("\\A")
            val result: String? = if (inputstreamscanner.hasNext()) inputstreamscanner.next() else null
            output = result?.split("\n".toRegex())?.toTypedArray()
        } catch (e: IOException) {
        } catch (e: NoSuchElementException) {
        }
        return output
    }

    fun checkXbinForDaemonsu(): Boolean {
        return try {
            // Execute the "ls -l /system/xbin/" command
            val processBuilder = ProcessBuilder("ls", "-l", "/system/xbin/")
            val process = processBuilder.start()

            // Read the full output of the command and close the stream
            val inputStream: InputStream = process.inputStream
            // readBytes blocks until the listing ends, and use closes the stream afterwards; only
            // stdout is read, so an error message from ls never matches.
            val outputBytes = inputStream.use { it.readBytes() }

            // Convert byte output to string and check for 'daemonsu'
            val outputString = String(outputBytes)
            // Plain substring test, so any entry whose name or listing line contains daemonsu
            // counts.
            outputString.contains("daemonsu") // Return true if "daemonsu" is found in the xbin directory
        } catch (e: IOException) {
            e.printStackTrace()
            false // Return false if an error occurs
        }
    }

    fun checkMagiskFile(): Boolean {
        // Reports whether an entry named magisk exists in any directory returned by
        // RootLists.getPathDirs.
        return hasFileInPath("magisk")
    }

    fun checkSuBinaryShell(): Boolean {
        return ShellExecutor().hasCommandOutput(SHELL_CMD.check_su_binary)
    }

    fun checkSuCommand(): Boolean {
        // The pipe needs sh -c because Runtime.exec does not interpret it; the result is true when
        // any ps line contains the text su.
        return ShellExecutor().hasCommandOutput(SHELL_CMD.check_su)
    }

    fun runSuCommand(): Boolean {
        // True as soon as a su process can be started; the process is neither waited on nor read.
        return ShellExecutor().runCommandSucceeds(SHELL_CMD.run_su)
    }

    /**
     * Same approach as getMountOutput but for getprop, whose lines take the form [key]: [value],
     * which is the form hasUnsafeSystemProps relies on.
     */
    fun getPropOutput(): Array<String>? {
        var output: Array<String>? = null
        try {
            val p = Runtime.getRuntime().exec("getprop")
            val stdout: InputStream? = p?.getInputStream()
            if (stdout == null) {
                return null
            }
            val inputstreamscanner = Scanner(stdout).useDelimiter("\\A")
            val result: String? = if (inputstreamscanner.hasNext()) inputstreamscanner.next() else null
            output = result?.split("\n".toRegex())?.toTypedArray()
        } catch (e: IOException) {
        } catch (e: NoSuchElementException) {
        }
        return output
    }

    fun hasTestKeys(): Boolean {
        // Return if device is built with test-keys
        return Build.TAGS != null && Build.TAGS.contains("test-keys")
    }

    /**
     * Worked example: the line "/dev/block/dm-0 on /system type ext4 (rw,seclabel)" splits into
     * bits[2] "/system" and bits[5] "(rw,seclabel)". With parentheses stripped this becomes rw and
     * seclabel, and rw sets the result. Lines with fewer than six space-separated fields are
     * skipped.
     */
    fun hasWritableSystemMount(): Boolean {
        var rw = false
        val mountOutput: Array<String> = getMountOutput() ?: return false
        for (currMountLine in mountOutput) {
            val mountLineBits: Array<String> =
                currMountLine.split(" ".toRegex()).toTypedArray()
            if (mountLineBits.size >= 6) {
                val mountPoint = mountLineBits[2]
                var mountFlags = mountLineBits[5]
                for (currSystemMountPoint in RootLists.getSystemMountPoints()) {
                    if (mountPoint.equals(currSystemMountPoint, ignoreCase = true)) {
                        mountFlags = mountFlags.replace("(", "").replace(")", "")
                        for (currFlag in mountFlags.split(",".toRegex()).toTypedArray()) {
                            if (currFlag.equals("rw", ignoreCase = true)) {
                                rw = true
                                // Leaves only the flag loop, so later lines are still scanned, but
                                // rw can never be reset to false.
                                break
                            }
                        }
                    }
                }
            }
        }
        return rw
    }

    /**
     * getPackageInfo throws NameNotFoundException for a missing package. The loop swallows it and
     * always walks the whole list, and an empty list gives false.
     */
    fun isAnyPackageInstalled(packages: List<String>): Boolean {
        val pm = context!!.packageManager
        var found = false
        val iterator: Iterator<String> = packages.iterator()

        while (iterator.hasNext()) {
            try {
                pm.getPackageInfo(iterator.next(), 0)
                found = true
            } catch (e: PackageManager.NameNotFoundException) {
            }
        }
        return found
    }

    fun checkDaemonSu(): Boolean {
        return ShellExecutor().hasCommandOutput(SHELL_CMD.check_daemon_su)
    }

    fun isRootedWithoutBusybox(): Boolean {
        // Same probes as isRooted minus busybox, cloaking apps, the shell and process scans and
        // the service lookups.
        return (checkRootManagementAppsDefault() || checkDangerousAppsDefault() || hasFileInPath("su") || hasUnsafeSystemProps() || hasWritableSystemMount() || hasTestKeys() || checkWhichSu() || checkMagiskFile())
    }

    fun hasFileInPath(filename: String): Boolean {
        var found = false
        // Every directory is checked even after a hit; File(path, filename) only tests existence,
        // not whether the file is executable.
        for (path in RootLists.getPathDirs()) {
            val file = File(path, filename)
            if (file.exists()) {
                found = true
            }
        }
        return found
    }

    fun hasSuFile(): Boolean {
        return hasFileInPath("su")
    }

    /**
     * True when which prints at least one line for su. Any Throwable, including a missing which
     * binary, yields false, and the process is always destroyed.
     */
    fun checkWhichSu(): Boolean {
        var process: Process? = null
        return try {
            process = Runtime.getRuntime().exec(arrayOf("which", "su"))
            val reader = BufferedReader(InputStreamReader(process.inputStream))
            reader.readLine() != null
        } catch (e: Throwable) {
            false
        } finally {
            process?.destroy()
        }
    }

    fun checkDangerousAppsDefault(): Boolean {
        return checkDangerousApps(null)
    }

    fun hasBusyboxFile(): Boolean {
        return hasFileInPath("busybox")
    }

    /**
     * Because || short-circuits, the order decides what runs. For example, if a root management
     * package is installed, none of the later shell commands or process scans are started.
     */
    fun isRooted(): Boolean {
        return (checkRootManagementAppsDefault() || checkDangerousAppsDefault() ||
                hasFileInPath("su") || hasFileInPath("busybox") || hasUnsafeSystemProps() ||
                hasWritableSystemMount() || hasTestKeys() || checkWhichSu() ||
                checkMagiskFile() || checkRootCloaking() || checkSuBinaryShell() ||
                checkSuCommand() || runSuCommand() || checkDaemonSu() || hasSuperuserService() ||
                hasSuperuserProcess() || checkSuExecutable() || checkXbinWithSh() ||  checkXbinForDaemonsu() )
    }

    @Deprecated("""This method is deprecated as checking without the busybox binary is now the
      default. This is because many manufacturers leave this binary on production devices.""")
    fun isRootedLegacy(): Boolean {
        return isRootedWithoutBusybox()
    }

    /**
     * Null or empty extras are ignored; duplicates against the default list are harmless since
     * only presence matters.
     */
    fun checkDangerousApps(additionalDangerousApps: Array<String>?): Boolean {
        val packages = ArrayList(RootLists.getDangerousApps().toList())
        if (additionalDangerousApps != null && additionalDangerousApps.isNotEmpty()) {
            packages.addAll(additionalDangerousApps)
        }
        return isAnyPackageInstalled(packages)
    }

    fun checkRootCloaking(): Boolean {
        return checkRootCloakingApps(null)
    }

    fun checkRootCloakingApps(additionalRootCloakingApps: Array<out String>?): Boolean {
        // Arrays.asList returns a fixed-size list, so it is copied into an ArrayList before
        // addAll; the spread operator passes the array elements as varargs.
        val packages: MutableList<String> = ArrayList(Arrays.asList(*RootLists.getRootCloakingApps()))
        if (additionalRootCloakingApps != null && additionalRootCloakingApps.isNotEmpty()) {
            packages.addAll(Arrays.asList(*additionalRootCloakingApps))
        }
        return isAnyPackageInstalled(packages)
    }

    /**
     * With cancel and outside-touch dismissal disabled, the OK button is the only way out, and it
     * calls exitToHome. A null activity throws at the !! before anything is shown.
     */
    fun showRootAlert(mContext: MainActivity?, message: String?) {
        val alert: AlertDialog = AlertDialog.Builder(mContext!!).create()
        alert.setTitle("Alert")
        alert.setMessage(message)
        alert.setCancelable(false)
        alert.setCanceledOnTouchOutside(false)
        alert.setButton(AlertDialog.BUTTON_NEUTRAL, "OK") { di: DialogInterface, which: Int -> exitToHome(
            mContext,
            di,
            which
        )}
        alert.show()
    }

    fun hasSuperuserService(): Boolean {
        var found = false
        // Looks at no more than 300 running services and matches their process names
        // case-sensitively against supersu and superuser.
        val procList = activityManager!!.getRunningServices(300)
        var iter = 0
        while (iter < procList.size) {
            val name = procList[iter].process
            if (name.contains("supersu") || name.contains("superuser")) {
                found = true
            }
            iter += 1
        }
        return found
    }

    fun checkRootManagementAppsDefault(): Boolean {
        return checkRootManagementApps(null)
    }

    fun checkXbinWithSh(): Boolean {
        return try {
            // Use "sh" to execute the command
            val processBuilder = ProcessBuilder("sh", "-c", "ls -l /system/xbin/")
            val process = processBuilder.start()

            // Wait for the process to finish
            process.waitFor()

            // Read the entire process output and close the stream
            val outputStream: InputStream = process.inputStream
            val outputBytes = outputStream.use { it.readBytes() }

            // Convert byte output to string
            val outputString = String(outputBytes)

            // Check if the output contains "daemonsu"
            outputString.contains("daemonsu")
        } catch (e: IOException) {
            e.printStackTrace()
            false // Return false if there's an error
        } catch (e: InterruptedException) {
            e.printStackTrace()
            false // Return false if the process was interrupted
        }
    }

    fun hasSuperuserProcess(): Boolean {
        var found = false
        // The platform can return null here, which is treated as no superuser process.
        val processes = activityManager!!.runningAppProcesses
        if (processes != null) {
            var iter = 0
            while (iter < processes.size) {
                val name = processes[iter].processName
                if (name.contains("supersu") || name.contains("superuser")) {
                    found = true
                }
                iter += 1
            }
        }
        return found
    }

    fun checkRootManagementApps(additionalRootManagementApps: Array<String>?): Boolean {
        val packages = ArrayList(RootLists.getRootManagementApps().toList())
        if (additionalRootManagementApps != null && additionalRootManagementApps.isNotEmpty()) {
            packages.addAll(additionalRootManagementApps)
        }
        return isAnyPackageInstalled(packages)
    }

    /**
     * Worked example: the getprop line "[ro.secure]: [0]" contains the key ro.secure and the
     * expected value wrapped as [0], so gpFound becomes true. The same holds for "[ro.debuggable]:
     * [1]".
     */
    fun hasUnsafeSystemProps(): Boolean {
        val checkProps: MutableMap<String, String> = HashMap()
        checkProps["ro.debuggable"] = "1"
        checkProps["ro.secure"] = "0"
        val output: Array<String> = getPropOutput() ?: return false
        var gpFound = false
        for (currSystemProp in output) {
            for (currKey in checkProps.keys) {
                if (currSystemProp.contains(currKey)) {
                    val currValue = "[" + checkProps[currKey] + "]"
                    if (currSystemProp.contains(currValue)) {
                        gpFound = true
                    }
                }
            }
        }
        return gpFound
    }

    /**
     * Succeeds only when start() returns, setting started; an IOException thrown by start() leaves
     * started false, so the catch returns false.
     */
    fun checkSuExecutable(): Boolean {
        val processBuilder = ProcessBuilder("su")
        var started = false
        return try {
            val process = processBuilder.start()
            val inputStream: InputStream = process.inputStream
            // If 'su' started successfully, it means the root binary is available
            started = true
            inputStream.close()
            true
        } catch (e: IOException) {
            // Handle exceptions (e.g., permission denied)
            started
        }
    }



    /**
     * Each array goes straight to Runtime.exec, so only entries wrapped in sh -c get shell
     * features such as pipes.
     */
    enum class SHELL_CMD(var command: Array<String>) {
        check_su_binary(arrayOf("/system/xbin/which", "su")),
        check_su(arrayOf("sh", "-c", "ps | grep su")),
        run_su(arrayOf("su")),
        check_daemon_su(arrayOf("sh", "-c", "ps | grep daemonsu"));

    }


    /**
     * Declared inner so it can use the outer instance's tag for logging.
     */
    inner class ShellExecutor {
        /**
         * Returns false if the command cannot start. Otherwise stdout is read to its end and each
         * line is logged, and the result is true when at least one line arrived. A read error
         * keeps whatever lines were read before it.
         */
        fun hasCommandOutput(shellCmd: SHELL_CMD): Boolean {
            val log = ArrayList<String>()
            val process: Process = try {
                Runtime.getRuntime().exec(shellCmd.command)
            } catch (e: Exception) {
                return false
            }
            val osw = OutputStreamWriter(process.outputStream)
            val writer = BufferedWriter(osw)
            val osr = InputStreamReader(process.inputStream)
            val reader = BufferedReader(osr)
            var line: String?
            try {
                while ((reader.readLine().also { line = it }) != null) {
                    Log.d(tag, "--> Line received: $line")
                    log.add(line!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            Log.d(tag, "--> Full response was: $log")
            return log.size > 0
        }

        /**
         * Checks only that the command can be launched; exit status and output are ignored.
         */
        fun runCommandSucceeds(shellCmd: SHELL_CMD): Boolean {
            val log = ArrayList<String>()
            return try {
                Runtime.getRuntime().exec(shellCmd.command)
                true
            } catch (e: Exception) {
                false
            }
        }
    }

    companion object {
        /**
         * Dismisses the dialog, starts the home screen through ACTION_MAIN with CATEGORY_HOME,
         * then finishes the calling activity so it is not left behind the launcher.
         */
        fun exitToHome(mContext: MainActivity, dialog: DialogInterface, id: Int) {
            dialog.dismiss()
            val homeIntent = Intent(Intent.ACTION_MAIN)
            homeIntent.addCategory(Intent.CATEGORY_HOME)
            mContext.startActivity(homeIntent)
            mContext.finish()
        }
    }
}
