// Stand-in for aws-android-sdk-kinesis (not served by any registry here): the recorder's settings.
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

public class KinesisRecorderConfig {
    private String partitionKey = "default";

    public KinesisRecorderConfig withPartitionKey(String partitionKey) {
        this.partitionKey = partitionKey;
        return this;
    }

    public String getPartitionKey() {
        return partitionKey;
    }
}
