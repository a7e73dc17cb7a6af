package app.core

/** What the video editor's player is told to do. */
sealed class PlayerEvent {
    object Idle : PlayerEvent()
    object Tick : PlayerEvent()
    object Pause : PlayerEvent()
    object Stop : PlayerEvent()
}

/** Where the video editor's preview player stands. */
sealed class PlayerStatus {
    object Preparing : PlayerStatus()
    object Ready : PlayerStatus()
    object Playing : PlayerStatus()
    object Error : PlayerStatus()
}
