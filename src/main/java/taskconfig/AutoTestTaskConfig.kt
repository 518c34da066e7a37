package taskconfig

import autotest.AutoTestConfig

/** A task that schedules an automatic test sequence. */
class AutoTestTaskConfig(val autoTestConfig: AutoTestConfig?, base: BaseTaskConfig) : TaskConfig by base
