package app.bluetooth

/**
 * Marks the parts that an FC connection holds for its lifetime (the command modules, the audio
 * bond manager, the voice-assistant controller, the sync features). It asks nothing of them.
 */
interface AgentHost
