package com.ixvoza.ixnebex.speedtest.result

/** The result of one task of a speed test. */
abstract class TaskResult
