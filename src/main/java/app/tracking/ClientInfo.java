/*
 * Holds app and device details as public string fields, filled from a Builder whose setters each
 * store one value and return the builder for chaining. build passes the builder to the
 * constructor, which copies every field across. fromPreset instead delegates to PresetFactory with
 * an int preset. AppLogApi accepts these through setClientInfo and returns them through
 * getClientInfo.
 */
package app.tracking;

import app.preset.PresetFactory;

public class ClientInfo {
    /**
     * Fields are public and non-final, so they can change after construction. The getters return
     * whatever was last assigned.
     */
    public String appName;
    public String brand;
    public String manufacturer;
    public String model;
    public String processName;
    public String packageName;
    public String sdkVersion;
    public String channel;
    public String[] tags;
    public String region;
    public String appKey;

    /**
     * Copies references, so later builder changes do not reach a built object. The exception is
     * the tags array, which both objects share.
     */
    public ClientInfo(Builder builder) {
        this.appName = builder.appName;
        this.channel = builder.channel;
        this.appKey = builder.appKey;
        this.tags = builder.tags;
        this.region = builder.region;
        this.sdkVersion = builder.sdkVersion;
        this.packageName = builder.packageName;
        this.processName = builder.processName;
        this.brand = builder.brand;
        this.model = builder.model;
        this.manufacturer = builder.manufacturer;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getBrand() {
        return this.brand;
    }

    public String getManufacturer() {
        return this.manufacturer;
    }

    public String getModel() {
        return this.model;
    }

    public String getProcessName() {
        return this.processName;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getSdkVersion() {
        return this.sdkVersion;
    }

    public String getChannel() {
        return this.channel;
    }

    /**
     * Returns the stored array itself, so a caller's writes to its elements change this object's
     * tags.
     */
    public String[] getTags() {
        return this.tags;
    }

    public String getAppKey() {
        return this.appKey;
    }

    public String getRegion() {
        return this.region;
    }

    /**
     * Offers no setter for manufacturer or processName. Those stay null in the built object unless
     * the builder's public fields are assigned directly.
     */
    public static class Builder {
        public String appName;
        public String brand;
        public String manufacturer;
        public String model;
        public String processName;
        public String packageName;
        public String sdkVersion;
        public String channel;
        public String[] tags;
        public String appKey;
        public String region;

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setTags(String[] tags) {
            this.tags = tags;
            return this;
        }

        public Builder setBrand(String brand) {
            this.brand = brand;
            return this;
        }

        public Builder setModel(String model) {
            this.model = model;
            return this;
        }

        public Builder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public Builder setSdkVersion(String sdkVersion) {
            this.sdkVersion = sdkVersion;
            return this;
        }

        public Builder setRegion(String region) {
            this.region = region;
            return this;
        }

        public ClientInfo build() {
            return new ClientInfo(this);
        }
    }

    public static ClientInfo fromPreset(int preset) {
        return PresetFactory.fromPreset(preset);
    }
}
