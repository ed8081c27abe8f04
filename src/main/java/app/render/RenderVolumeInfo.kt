/*
 * Pairs a uid with an integer volume, and both are read-only.
 */
package app.render

class RenderVolumeInfo(val uid: Long, val volume: Int)
