/*
 * Holds the settings and ordered task list of an automated test sequence and converts them between
 * several forms. The Builder collects values with defaults, and build() creates the config.
 * parse() reads the "core.auto.cfg.*" JSON keys into a Builder, builds the config, then appends
 * one TestScenario per array element. toJson() writes those same keys, save() stores that JSON as
 * Base64 in AutoTestSettings, and load() reverses it, so load returns nothing until save has
 * stored a non-empty value. writeTo() emits a separate short-key form under "ATCFG" for outgoing
 * messages, and parse does not read that form.
 */
package autotest

import android.util.Base64
import app.core.IxneBexCore
import app.json.JsonObjectBuilder
import app.json.JsonSerializable
import geo.BoundingArea
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import remote.AppEntry
import app.settings.AutoTestSettings
import app.network.SystemInfo
import kotlin.math.max

/**
 * AutoTest task sequence configuration, persisted as Base64 encoded JSON.
 */
class AutoTestConfig(
    var configId: Long,
    private val loggingEnabled: Boolean,
    var isQueuedTaskExecution: Boolean,
    private val acquireFullWakelock: Boolean,
    val isRestartSequence: Boolean,
    private val runWithoutASTOptIn: Boolean,
    val startTimestamp: Long,
    private val duration: Long,
    var isAutoStartTasks: Boolean,
    val boundingArea: BoundingArea?,
    private val tasks: MutableList<TestScenario>,
    private val remoteTaskDef: AppEntry?,
    private val configInitTs: Long
) : JsonSerializable {
    /**
     * Every instance holds 5. Only writeTo writes it, as "v", and toJson does not, so a config
     * rebuilt through parse carries 5 again whatever the stored data contained.
     */
    private val configVersion = 5

    /**
     * Checks if the Auto Test configuration and internal tasks sequence is empty.
     *
     * @return True if empty, false otherwise.
     */
    val isEmpty: Boolean
        get() = (tasks.isEmpty() && configId == -1L);

    /**
     * Resets the sequence and clears its queue of [TestScenario]s.
     */
    fun reset() {
        // Together with the id of -1 set below, this makes isEmpty true after reset, since isEmpty
        // needs both an empty list and an id of -1.
        if (!tasks.isEmpty()) {
            tasks.clear()
        }
        this.configId = -1L
        isQueuedTaskExecution = false
    }

    fun addTask(task: TestScenario) {
        tasks.add(task)
    }

    val endTimestamp: Long
        /**
         * Gets the AutoTest end timestamp.
         *
         * @return End timestamp having >= 0 value if config started and has its duration set.
         * Otherwise, returns -1.
         */
        get() {
            // Start and duration must both be positive. For example, a start of 1_000_000 ms with
            // a duration of 30 gives 1_000_000 + 30 × 60000 = 2_800_000. A start of 0 or a
            // duration of -1, which is parse's default, gives -1.
            if (startTimestamp > 0) {
                if (duration > 0) {
                    return (startTimestamp + (duration * 60000L))      // duration is in minutes
                }
            }
            return -1L
        }

    val totalDuration: Long
        /**
         * @return AutoTest configured task sequence total duration.
         */
        get() {
            var duration: Long = 0
            if (tasks.isEmpty()) {
                return duration
            }

            // Each task counts as the larger of its duration and its timeout in ms, plus its
            // delay. Queued sequences add these up and parallel ones keep the longest. Example:
            // task A has 10000 ms duration, 5 s timeout and 2000 ms delay, so it counts 12000.
            // Task B has 3000 ms duration, 8 s timeout and no delay, so it counts 8000. The queued
            // total is 20000 and the parallel total is 12000.
            for (task: TestScenario in tasks) {
                val runTime: Long = max(task.getDurationMs(), (task.timeoutSeconds * 1000).toLong())

                // The flag is read at call time, so changing isQueuedTaskExecution after
                // construction changes the result.
                if (this.isQueuedTaskExecution) {
                    duration = duration + runTime + task.getDelayMs()
                } else {
                    duration = max(duration, runTime + task.getDelayMs())
                }
            }
            return duration
        }

    fun hasBoundingArea(): Boolean {
        // The smart cast works because boundingArea is a val. A null area and one whose isValid()
        // fails both count as absent, which decides whether writeTo includes it.
        return (boundingArea != null && boundingArea.isValid())
    }

    fun isAcquireFullWakelock(): Boolean {
        return acquireFullWakelock
    }

    fun getTasks(): MutableList<TestScenario> {
        // Returns the live list, not a copy. Callers that add or remove entries change this
        // config, its equals and hashCode, and what save() writes.
        return tasks
    }

    fun isRunWithoutASTOptIn(): Boolean {
        return runWithoutASTOptIn
    }

    fun isLoggingEnabled(): Boolean {
        return loggingEnabled
    }

    /**
     * Encodes the AutoTestConfig object in the JSON format in Base64 encoding.
     *
     * @return String with Base64 encoded JSON object containing the current Config object.
     */
    private fun toBase64(): String {
        // Stays empty if serialization or encoding throws. save() then stores the empty string,
        // which load() treats as no saved config.
        var result = ""
        try {
            val writer: String = toJson().toString()

            // NO_WRAP keeps the Base64 text on a single line with no newline characters.
            result = Base64.encodeToString(
                writer.toByteArray(Charsets.UTF_8),
                Base64.NO_WRAP
            )
        } catch (ex: Exception) {
            IxneBexCore.logError(ex)
        }
        return result
    }

    override fun writeTo(message: JsonObjectBuilder) {
        // These short keys differ from the "core.auto.cfg.*" keys of toJson. The timestamps go
        // through putLongString while id and dur use putLong, and the version appears only in this
        // form.
        val payload: JsonObjectBuilder =
            JsonObjectBuilder() //
                .putInt("v", this.configVersion) //
                .putLongString("cits", this.configInitTs)
                .putBoolean("qe", this.isQueuedTaskExecution)
                .putBoolean("wl", this.acquireFullWakelock)
                .putBoolean("log", loggingEnabled)
                .putBoolean("restart", this.isRestartSequence)
                .putLong("id", this.configId)
                .putLongString("sts", this.startTimestamp)
                .putLong("dur", duration)
                .putBoolean("as", this.isAutoStartTasks)
                .putBoolean("runWoOptIn", this.runWithoutASTOptIn)

        // remoteTaskDef is a val, so after this null check its fields are read directly. The
        // source is written as its numeric code.
        if (this.remoteTaskDef != null) {
            val entry: JsonObjectBuilder =
                JsonObjectBuilder() //
                    .putLong("id", this.remoteTaskDef.id) //
                    .putInt("source", this.remoteTaskDef.source.code) //
                    .putString("campaignId", this.remoteTaskDef.campaignId) //
                    .putLongString("ts", this.remoteTaskDef.ts) //
                    .putLongString("tsLastProc", this.remoteTaskDef.tsLastProc) //
                    .putLong("maxAge", this.remoteTaskDef.maxAge)
            payload.putObject("remoteTask", entry)
        }

        if (this.hasBoundingArea()) {
            // Reached only when hasBoundingArea() is true, so the !! cannot fail here. addTo
            // receives payload itself, not a nested object.
            boundingArea!!.addTo(payload)
        }

        // The task list is passed here even when it is empty, whereas toJson leaves its task key
        // out for an empty list.
        payload.putObjectArray("tasks", "t", tasks)

        // The whole payload is nested under "ATCFG" in the caller's message rather than merged
        // into it.
        message.putObject("ATCFG", payload)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares exact classes. A null other has a null javaClass, so the result is false.
        if (AutoTestConfig::class.java != other?.javaClass) return false
        val that = other as AutoTestConfig
        if (configId != that.configId) return false
        if (loggingEnabled != that.loggingEnabled) return false
        if (isQueuedTaskExecution != that.isQueuedTaskExecution) return false
        if (acquireFullWakelock != that.acquireFullWakelock) return false
        if (isRestartSequence != that.isRestartSequence) return false
        if (runWithoutASTOptIn != that.runWithoutASTOptIn) return false
        if (startTimestamp != that.startTimestamp) return false
        if (duration != that.duration) return false
        if (isAutoStartTasks != that.isAutoStartTasks) return false
        if (boundingArea != that.boundingArea) return false
        if (tasks != that.tasks) return false
        if (remoteTaskDef != that.remoteTaskDef) return false
        if (configInitTs != that.configInitTs) return false
        // Always true once reached, since both sides hold the constant 5.
        return configVersion == that.configVersion
    }

    override fun hashCode(): Int {
        // Uses the same fields as equals, including the mutable configId, queued and autostart
        // flags and the task list. A config changed while it is a hash set member or map key can
        // no longer be found there.
        var result = configId.hashCode()
        result = 31 * result + loggingEnabled.hashCode()
        result = 31 * result + isQueuedTaskExecution.hashCode()
        result = 31 * result + acquireFullWakelock.hashCode()
        result = 31 * result + isRestartSequence.hashCode()
        result = 31 * result + runWithoutASTOptIn.hashCode()
        result = 31 * result + startTimestamp.hashCode()
        result = 31 * result + duration.hashCode()
        result = 31 * result + isAutoStartTasks.hashCode()
        result = 31 * result + (boundingArea?.hashCode() ?: 0)
        result = 31 * result + tasks.hashCode()
        result = 31 * result + (remoteTaskDef?.hashCode() ?: 0)
        result = 31 * result + configInitTs.hashCode()
        result = 31 * result + configVersion
        return result
    }

    override fun toString(): String {
        return "AutoTestConfig{" + "queuedTaskExecution=" + isQueuedTaskExecution + ", acquireFullWakelockForSequence=" + acquireFullWakelock + ", tasks=" + tasks + ", loggingEnabled=" + loggingEnabled + ", configId='" + configId + '\'' + ", startTimestamp=" + startTimestamp + ", duration=" + duration + ", autoStartTasks=" + isAutoStartTasks + ", boundingArea=" + boundingArea + ", configVersion=" + configVersion + ", configId=" + this.configId + ", configInitTs=" + this.configInitTs + ", isRestartSequence=" + this.isRestartSequence + ", runWithoutASTOptIn=" + this.runWithoutASTOptIn + ", remoteTaskDef=" + this.remoteTaskDef + '}'
    }

    @Throws(JSONException::class)
    fun toJson(): JSONObject {
        // This is the persistent form that parse() reads back. Neither configVersion nor writeTo's
        // short keys are part of it.
        val jsonObject = JSONObject()

        jsonObject.put("core.auto.cfg.id", configId)
        jsonObject.put("core.auto.cfg.start", startTimestamp)
        jsonObject.put("core.auto.cfg.dur", duration)
        // These flags are written as the ints 1/0, while the sequence flags below use the strings
        // "1"/"0". parse reads both kinds with optInt, which also converts a numeric string.
        jsonObject.put("core.auto.cfg.autostart", if ((isAutoStartTasks)) 1 else 0)
        jsonObject.put(
            "core.auto.cfg.allow.without.optin",
            if (runWithoutASTOptIn) 1 else 0
        )
        // The key spelling "intitts" must match the key parse reads.
        jsonObject.put("core.auto.cfg.intitts", this.configInitTs)

        // The four bound keys are written only for a valid area. When they are absent, parse fills
        // each one with -1.0.
        if (boundingArea != null) {
            if (boundingArea.isValid()) {
                jsonObject.put(
                    "core.auto.cfg.bound.latcenter",
                    boundingArea.latCenter
                )
                jsonObject.put(
                    "core.auto.cfg.bound.loncenter",
                    boundingArea.lonCenter
                )
                jsonObject.put(
                    "core.auto.cfg.bound.latradius",
                    boundingArea.latRadius
                )
                jsonObject.put(
                    "core.auto.cfg.bound.lonradius",
                    boundingArea.lonRadius
                )
            }
        }

        if (this.remoteTaskDef != null) {
            // Stored as a nested object from AppEntry.toJson, which parse reads back with
            // AppEntry.fromJson.
            jsonObject.put("remoteTask", AppEntry.toJson(remoteTaskDef))
        }
        jsonObject.put(
            "core.auto.cfg.seq.queued",
            if (isQueuedTaskExecution) "1" else "0"
        )
        jsonObject.put(
            "core.auto.cfg.seq.wl",
            if (acquireFullWakelock) "1" else "0"
        )
        jsonObject.put(
            "core.auto.cfg.log",
            if (loggingEnabled) "1" else "0"
        )
        jsonObject.put(
            "core.auto.cfg.seq.restart",
            if (isRestartSequence) "1" else "0"
        )
        // An empty list leaves the key out, and parse then adds no tasks.
        if (!tasks.isEmpty()) {
            val jsonArray = JSONArray()
            for (task: TestScenario in tasks) {
                jsonArray.put(task.toJson())
            }

            jsonObject.put("core.auto.cfg.seq.tasks", jsonArray)
        }

        return jsonObject
    }

    fun save() {
        // Overwrites any stored config. An encoding failure stores "" (see toBase64), which load
        // then reports as null.
        AutoTestSettings.autoTestConfig = toBase64()
    }

    companion object ConfigParser {
        @JvmStatic
        fun load(): AutoTestConfig? {
            // An empty string means nothing usable was saved, either because save never ran or
            // because its encoding failed.
            val encoded: String = AutoTestSettings.autoTestConfig
            if (encoded.isNotEmpty()) {
                return decode(encoded)
            }
            return null
        }

        private fun decode(encoded: String): AutoTestConfig? {
            var config: AutoTestConfig? = null
            try {
                // The chain runs Base64 text to UTF-8 string to JSONObject to parse. Any failure
                // in these steps is caught below, such as bad Base64, malformed JSON or a task
                // element that is not an object.
                config =
                    parse(JSONObject(String(Base64.decode(encoded, Base64.NO_WRAP), Charsets.UTF_8)))
            } catch (ex: Exception) {
                // The error is logged and swallowed, so callers get null, the same as when nothing
                // was saved.
                IxneBexCore.logError(ex)
            }
            return config
        }

        /**
         * Converts JSON object to a new [AutoTestConfig] object.
         *
         * @param jsonObj JSON object with required data.
         */
        @Throws(JSONException::class)
        fun parse(jsonObj: JSONObject): AutoTestConfig {
            // Defaults differ by key. A missing id becomes 0, because optLong without a default
            // returns 0, while a missing start or dur becomes -1 and a missing flag becomes false.
            // Autostart and opt-in accept any positive number, but the sequence flags need exactly
            // 1: a stored 2 turns autostart on but leaves queued execution off. A missing queued
            // flag gives false, unlike the Builder default of true. A BoundingArea is always
            // built, with -1.0 for each missing key.
            val configBuilder: Builder =
                Builder() //
                    .setConfigId(jsonObj.optLong("core.auto.cfg.id")) //
                    .setStartTimestamp(
                        jsonObj.optLong(
                            "core.auto.cfg.start",
                            -1L
                        )
                    ) //
                    .setDuration(
                        jsonObj.optLong(
                            "core.auto.cfg.dur",
                            -1L
                        )
                    )
                    .setAutoStartTasks(
                        jsonObj.optInt(
                            "core.auto.cfg.autostart",
                            0
                        ) > 0
                    )
                    .setRunWithoutASTOptIn(
                        jsonObj.optInt(
                            "core.auto.cfg.allow.without.optin",
                            0
                        ) > 0
                    )
                    .setQueuedTaskExecution(
                        jsonObj.optInt(
                            "core.auto.cfg.seq.queued",
                            0
                        ) == 1
                    ) //
                    .setAcquireFullWakelock(
                        jsonObj.optInt(
                            "core.auto.cfg.seq.wl",
                            0
                        ) == 1
                    ) //
                    .setLoggingEnabled(
                        jsonObj.optInt(
                            "core.auto.cfg.log",
                            0
                        ) == 1
                    ) //
                    .setRestartSequence(
                        jsonObj.optInt(
                            "core.auto.cfg.seq.restart",
                            0
                        ) == 1
                    ) //
                    .setBoundingArea(
                        BoundingArea(
                            jsonObj.optDouble(
                                "core.auto.cfg.bound.latcenter",
                                -1.0
                            ),
                            jsonObj.optDouble(
                                "core.auto.cfg.bound.loncenter",
                                -1.0
                            ),
                            jsonObj.optDouble(
                                "core.auto.cfg.bound.latradius",
                                -1.0
                            ),
                            jsonObj.optDouble(
                                "core.auto.cfg.bound.lonradius",
                                -1.0
                            )
                        )
                    )

            // Only a positive stored value replaces the Builder's default, which is
            // SystemInfo.getRealtimeMs() taken when that Builder was created. A missing or
            // non-positive value leaves that time in place.
            if (jsonObj.optLong(
                    "core.auto.cfg.intitts",
                    -1L
                ) > 0
            ) {
                configBuilder.setConfigInitTs(
                    jsonObj.optLong(
                        "core.auto.cfg.intitts",
                        -1L
                    )
                )
            }

            // getJSONObject throws JSONException if the key holds something other than an object,
            // and that exception propagates out of parse.
            if (jsonObj.has("remoteTask")) {
                val remoteTask: JSONObject =
                    jsonObj.getJSONObject("remoteTask")
                configBuilder.setRemoteTask(AppEntry.fromJson(remoteTask))
            }

            // The config is built before the tasks are read. addTask then appends into the list
            // the Builder passed in, so the tasks also appear in that Builder's list.
            val autoTestConfig: AutoTestConfig = configBuilder.build()

            val jsonArray: JSONArray?
            var jsonObject: JSONObject? = null

            // Global parameters shared by every task of the sequence
            val globalSt: JSONObject? =
                jsonObj.optJSONObject("core.auto.cfg.global.st")
            // Each of these is null when its key is absent or does not hold an object.
            // TestScenario receives them unchanged.
            val globalCall: JSONObject? =
                jsonObj.optJSONObject("core.auto.cfg.global.call")
            val globalData: JSONObject? =
                jsonObj.optJSONObject("core.auto.cfg.global.data")
            jsonObj.optJSONObject("core.auto.cfg.global.st")

            if (jsonObj.has("core.auto.cfg.seq.tasks")) {
                jsonArray = jsonObj.getJSONArray("core.auto.cfg.seq.tasks")


                for (i in 0 until jsonArray.length()) {
                    // getJSONObject throws for a non-object element, ending parse without a
                    // partial result. Tasks keep the array order.
                    jsonObject = jsonArray.getJSONObject(i)

                    autoTestConfig.addTask(
                        TestScenario(
                            jsonObject,
                            globalSt,
                            globalCall,
                            globalData
                        )
                    )
                }
            }



            return autoTestConfig
        }
    }

    /**
     * Each setter returns the same instance for chaining. There is no task setter: only the JSON
     * constructor fills the task list, and otherwise tasks are added to the built config.
     */
    class Builder {
        /**
         * Queued task execution status.
         *
         *
         * If enabled, tasks on the internal task collection will be serialized: before executing
         * each Auto Test task, they will wait for the previous one to finish. Otherwise, they
         * will execute in parallel, regardless latter tasks not having finished.
         */
        private var queuedTaskExecution = true
        /**
         * When no setter is called, a built config acquires the wakelock and has logging off.
         */
        private var acquireFullWakelock = true

        private var loggingEnabled = false

        /**
         * With start and duration left at 0, endTimestamp of the built config returns -1.
         */
        private var startTimestamp: Long = 0

        private var duration: Long = 0

        private var autoStartTasks = false

        private var runWithoutASTOptIn = false

        /**
         * -1 is the id that isEmpty checks for and that reset restores.
         */
        private var configId = -1L

        /**
         * Evaluated when the Builder is created, not when build() runs.
         */
        private var configInitTs = SystemInfo.getRealtimeMs()

        /**
         * Non-null by default. Whether it counts as an area depends on isValid(), which
         * hasBoundingArea checks.
         */
        private var boundingArea: BoundingArea? = BoundingArea()

        private var remoteTask: AppEntry? = null
        private var isRestartSequence = false

        /**
         * build() passes this list itself, so every config built from the same Builder shares it,
         * and a task added to one shows up in the others.
         */
        private val tasks = ArrayList<TestScenario>()

        constructor()

        @Throws(JSONException::class)
        constructor(jsonObject: JSONObject) {
            // Parses the whole object, tasks included, then copies each field. The parsed tasks
            // are copied into this Builder's own list rather than shared with the parsed config. A
            // malformed object throws JSONException from here.
            val config: AutoTestConfig = ConfigParser.parse(jsonObject)

            this.configId = config.configId
            this.loggingEnabled = config.isLoggingEnabled()
            this.queuedTaskExecution = config.isQueuedTaskExecution
            this.acquireFullWakelock = config.isAcquireFullWakelock()
            this.isRestartSequence = config.isRestartSequence
            this.runWithoutASTOptIn = config.isRunWithoutASTOptIn()
            this.startTimestamp = config.startTimestamp
            this.duration = config.duration
            this.autoStartTasks = config.isAutoStartTasks
            // Replaces the time taken when this Builder was created with the parsed value. That
            // value is either the stored one or the time taken by parse's own Builder.
            this.configInitTs = config.configInitTs
            this.boundingArea = config.boundingArea
            this.remoteTask = config.remoteTaskDef
            this.tasks.addAll(config.tasks)
        }

        fun setQueuedTaskExecution(queuedTaskExecution: Boolean): Builder {
            this.queuedTaskExecution = queuedTaskExecution
            return this
        }

        /**
         * Sets whether a full wakelock is acquired for the sequence.
         *
         * @param acquireFullWakelock Whether full wakelock can be acquired.
         * @return This [Builder] instance.
         */
        fun setAcquireFullWakelock(acquireFullWakelock: Boolean): Builder {
            this.acquireFullWakelock = acquireFullWakelock
            return this
        }

        fun setLoggingEnabled(loggingEnabled: Boolean): Builder {
            this.loggingEnabled = loggingEnabled
            return this
        }

        fun setStartTimestamp(startTimestamp: Long): Builder {
            this.startTimestamp = startTimestamp
            return this
        }

        fun setDuration(duration: Long): Builder {
            this.duration = duration
            return this
        }

        fun setAutoStartTasks(autoStartTasks: Boolean): Builder {
            this.autoStartTasks = autoStartTasks
            return this
        }

        fun setConfigId(configId: Long): Builder {
            this.configId = configId
            return this
        }

        fun setBoundingArea(boundingArea: BoundingArea?): Builder {
            this.boundingArea = boundingArea
            return this
        }

        fun setRemoteTask(remoteTask: AppEntry): Builder {
            this.remoteTask = remoteTask
            return this
        }

        fun setConfigInitTs(configInitTs: Long): Builder {
            this.configInitTs = configInitTs
            return this
        }

        fun setRestartSequence(restartSequence: Boolean): Builder {
            this.isRestartSequence = restartSequence
            return this
        }

        fun setRunWithoutASTOptIn(runWithoutASTOptIn: Boolean): Builder {
            this.runWithoutASTOptIn = runWithoutASTOptIn
            return this
        }

        fun build(): AutoTestConfig {
            // Arguments are positional and must follow the constructor's parameter order. Several
            // neighbours share a type, such as the Boolean flags or the Long timestamps and
            // duration, so a swap would still compile.
            return AutoTestConfig(
                configId,
                loggingEnabled,
                queuedTaskExecution,
                acquireFullWakelock,
                isRestartSequence,
                runWithoutASTOptIn,
                startTimestamp,
                duration,
                autoStartTasks,
                boundingArea,
                tasks,
                remoteTask,
                configInitTs
            )
        }
    }
}
