package com.syvovik.model.configuration;

public class ConfigurationProperty {
}
