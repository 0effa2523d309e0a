/*
 * Provides one process-wide thread pool. The pool is created lazily under a class lock, and its
 * executor is created on the first submitted task. Callers obtain the pool with getInstance and
 * pass Runnables to execute. cancel can only withdraw a task that is still waiting in the queue.
 */
package com.dortevel.commonsdk.util

import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

object ThreadManager {


    fun getInstance(): ThreadPool? {
        if (mThreadPool == null) {
            synchronized(ThreadManager::class.java) {
                if (mThreadPool == null) {
                    // Core and maximum size are equal: twice the CPU count plus one, but at least
                    // 10. For example, 4 cores give 9, which is raised to 10, while 8 cores give
                    // 17.
                    var maximumPoolSize = Runtime.getRuntime().availableProcessors() * 2 + 1
                    if (maximumPoolSize < 10) {
                        maximumPoolSize = 10
                    }
                    // Measured in seconds. Because core size equals maximum size and core threads
                    // do not time out by default, idle threads stay alive anyway.
                    val keepAliveTime = 1 //存活时间
                    mThreadPool =
                        ThreadPool(
                            maximumPoolSize,
                            maximumPoolSize,
                            keepAliveTime.toLong()
                        )
                }
            }
        }
        return mThreadPool
    }

    private var mThreadPool: ThreadPool? = null


    class ThreadPool(private val corePoolSize: Int, private val maximumPoolSize: Int, private val keepAliveTime: Long) {

        private var executor: ThreadPoolExecutor? = null

        //执行任务
        fun execute(r: Runnable) {
            if (executor == null) {
                // The executor is built on the first execute call. Its queue is unbounded, so once
                // all threads are busy, tasks wait instead of growing the pool. As a result,
                // AbortPolicy only rejects work after shutdown.
                executor = ThreadPoolExecutor(
                    corePoolSize, // corePoolSize
                    maximumPoolSize, // maximumPoolSize
                    keepAliveTime, // keepAliveTime
                    TimeUnit.SECONDS,  // unit
                    LinkedBlockingQueue(),  // workQueue
                    Executors.defaultThreadFactory(),  // threadFactory
                    ThreadPoolExecutor.AbortPolicy() // handler
                )
            }
            executor!!.execute(r)
        }

        //取消任务
        fun cancel(r: Runnable) {
            if (executor != null) {
                // Removal matches the same Runnable instance that was passed to execute. A task
                // that has already started keeps running.
                executor!!.queue.remove(r)
            }
        }
    }
}
