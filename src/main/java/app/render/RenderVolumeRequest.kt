/*
 * Wraps a read-only list of RenderVolumeInfo entries as one request.
 */
package app.render

class RenderVolumeRequest(val renderVolumeInfoList: List<RenderVolumeInfo>)
