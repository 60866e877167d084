package com.seltalor.models

/**
 * Posted on EventBus by the sound service and its activity. media_id holds the Int media id for
 * play/pause events and is null otherwise.
 */
class PlayerEvent(val eventType: String, val media_id: Any? = null)
