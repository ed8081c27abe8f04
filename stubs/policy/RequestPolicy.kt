// Stand-in for the live SDK's channel service (outside code): retry count and timeout of a request.
package policy

class RequestPolicy(val retry: Int, val timeoutMs: Long)
