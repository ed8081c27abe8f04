package com.garvato.core.qos;

/** Config srvRspStatistics: the share, in percent, of service responses that QoS reports. */
public class PerformanceConfigData {
    public int mQosPercentage;
}
