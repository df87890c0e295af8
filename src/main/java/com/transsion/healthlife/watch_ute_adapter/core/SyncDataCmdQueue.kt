package com.transsion.healthlife.watch_ute_adapter.core

import com.transsion.healthlife.watch_ute_adapter.core.data.log
import java.util.PriorityQueue
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Runs sync commands on the main scope, at most maxConcurrent at a time, with one entry per
 * command across pending and running; every change to that state goes through mutexLock.
 */
class SyncDataCmdQueue {

    enum class SyncDataCmd {
        SyncSportsData,
        SyncHeartRate,
        SyncSleepData,
        SyncStep,
        SyncBloodOxygen,
        SyncConfig
    }

    /**
     * enqueueAt uses System.nanoTime so equal priorities keep arrival order; timeOut is in
     * milliseconds and is how long a finished runnable still holds its slot.
     */
    data class SyncJob(
        val cmd: SyncDataCmd,
        val priority: Int,
        val runnable: suspend () -> Unit,
        var job: Job? = null,
        val enqueueAt: Long = System.nanoTime(),
        val timeOut: Long = 15000
    )

    private val jobComparator = Comparator<SyncJob> { o1, o2 ->
        // 比较优先级，如果优先级不同，优先级高的排在前面（降序）
        if (o1.priority != o2.priority) {
            // Subtraction gives descending order, e.g. (SyncConfig, SyncStep) yields 90 - 110 =
            // -20, so SyncConfig is polled first; the small fixed values cannot overflow.
            return@Comparator o2.priority - o1.priority
        }
        // 如果优先级相同，则按入队时间排序（先进先出）
        o1.enqueueAt.compareTo(o2.enqueueAt)
    }

    // 优先级队列（根据优先级+ 时间排序）
    private val pendingQueue = PriorityQueue(jobComparator)

    // 运行中的 Job
    private val runningJobs = mutableMapOf<SyncDataCmd, Job>()

    // 协程作用域
    private val jobScope = MainScope()

    /**
     * Guards pendingQueue and runningJobs; scheduleLocked expects its caller to already hold it.
     */
    val mutexLock = Mutex()

    private val maxConcurrent = 2

    private fun priorityOf(cmd: SyncDataCmd): Int = when (cmd) {
        SyncDataCmd.SyncConfig -> 110
        SyncDataCmd.SyncSportsData -> 100
        SyncDataCmd.SyncStep -> 90
        SyncDataCmd.SyncHeartRate -> 80
        SyncDataCmd.SyncBloodOxygen -> 70
        SyncDataCmd.SyncSleepData -> 60
    }

    // 内部调度逻辑
    private suspend fun scheduleLocked() {
        // With two slots and three queued entries, two are launched and the third waits until a
        // completion frees a slot.
        while (runningJobs.size < maxConcurrent && pendingQueue.isNotEmpty()) {
            val next = pendingQueue.poll() ?: break

            // poll has already removed the entry, so a command that is already running is dropped
            // here rather than requeued.
            if (runningJobs.containsKey(next.cmd)) continue

            val job = jobScope.launch {
                log("scheduleLocked cmd: ${next.cmd} priority=${next.priority}")
                next.runnable.invoke()
                // The delay keeps the slot busy for timeOut after the runnable returns, which
                // spaces out repeated runs of the same command.
                delay(next.timeOut)
            }

            next.job = job
            runningJobs[next.cmd] = job

            // The handler fires once the runnable and the timeOut delay both finish. removeSyncJob
            // launches a new coroutine that waits for mutexLock.
            job.invokeOnCompletion {
                // Also fires on cancellation; the removeSyncJob it triggers then finds nothing
                // active to cancel and only calls scheduleLocked to fill the freed slot.
                removeSyncJob(next.cmd)
            }

            log("scheduleLocked started cmd: ${next.cmd} priority=${next.priority}")
        }
    }

    fun addSyncJob(
        cmd: SyncDataCmd,
        timeOut: Long = 15000,
        runnable: suspend () -> Unit
    ) {
        jobScope.launch {
            mutexLock.withLock {
                // The check runs under the lock, so two quick calls for one command enqueue only
                // one entry; withLock releases the lock on return@launch.
                if (hasSyncJob(cmd)) {
                    log("addSyncJob cmd: $cmd already queued or running")
                    return@launch
                }

                val job = SyncJob(
                    cmd = cmd,
                    priority = priorityOf(cmd),
                    runnable = runnable,
                    timeOut = timeOut
                )

                pendingQueue.offer(job)

                log("addSyncJob enqueued cmd: $cmd priority=${job.priority}")

                scheduleLocked()
            }
        }
    }

    fun cancelAllSyncJob() {
        jobScope.launch {
            mutexLock.withLock {
                pendingQueue.clear()
                runningJobs.values.forEach {
                    if (it.isActive) {
                        it.cancel()
                    }
                }
                // The cancelled jobs' completion handlers still call removeSyncJob, which then
                // finds an empty queue and an empty map.
                runningJobs.clear()

                log("cancelAllSyncJob done running=${runningJobs.size}, pending=${pendingQueue.size}")
            }
        }
    }

    fun hasSyncJob(
        cmd: SyncDataCmd,
    ): Boolean {
        if (runningJobs.containsKey(cmd)) {
            return true
        }

        // Running entries are checked first; the pending scan walks the whole queue, which holds
        // at most one entry per command.
        return pendingQueue.any { it.cmd == cmd }
    }

    fun removeSyncJob(cmd: SyncDataCmd) {
        jobScope.launch {
            mutexLock.withLock {
                log("removeSyncJob cmd: ${cmd}")

                // 从等待队列移除
                val toRemove = pendingQueue.filter { it.cmd == cmd }
                if (toRemove.isNotEmpty()) {
                    pendingQueue.removeAll(toRemove)
                }

                // 取消正在执行的 job
                runningJobs.remove(cmd)?.let {
                    if (it.isActive) {
                        log("removeSyncJob cancel job: $cmd")
                        it.cancel()
                    }
                }

                log("removeSyncJob done running=${runningJobs.size}, pending=${pendingQueue.size}")

                // 执行队列中其他数据
                scheduleLocked()
            }
        }
    }
}
