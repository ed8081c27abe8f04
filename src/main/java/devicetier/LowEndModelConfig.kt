package devicetier

/** Whether the config centre counts this device as low end: 1 yes, 0 no, -1 not told yet. */
object LowEndModelConfig {
    @Volatile
    var lowEndModel: Int = -1
}
