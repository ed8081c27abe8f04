// Stand-in for the live SDK's channel service (outside code, channeluser.ChannelUserStruct): one
// user of a channel as the SDK reports it; no file reads any of its fields.
package channeluser;

public class ChannelUserStruct {
}
