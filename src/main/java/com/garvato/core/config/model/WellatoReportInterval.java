package com.garvato.core.config.model;

/** Config 739_wellato_config_interval: the statistics report interval, as the server writes it. */
public class WellatoReportInterval {
    public String interval;
}
