// Stand-in for aws-android-sdk-kinesis (not served by any registry here): a small working recorder. It keeps
// the records it is given in a file in its directory and submits them, one signed (AWS SigV4) PutRecords call
// a stream, to the Kinesis endpoint of its region, or to the URL in the JVM property aws.endpointUrlKinesis
// (AWS's name for a Kinesis endpoint override). Records that the service does not take stay for the next submit.
package com.amazonaws.mobileconnectors.kinesis.kinesisrecorder;

import android.util.Base64;

import com.amazonaws.AmazonClientException;
import com.amazonaws.DefaultRequest;
import com.amazonaws.auth.AWS4Signer;
import com.amazonaws.auth.AWSCredentialsProvider;
import com.amazonaws.http.HttpMethodName;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class KinesisRecorder {
    private final File file;
    private final Regions region;
    private final AWSCredentialsProvider credentialsProvider;
    private final KinesisRecorderConfig config;

    public KinesisRecorder(File directory, Regions region, AWSCredentialsProvider credentialsProvider,
                           KinesisRecorderConfig config) {
        this.file = new File(directory, "records");
        this.region = region;
        this.credentialsProvider = credentialsProvider;
        this.config = config;
    }

    /** One line a record: the stream name, a tab, the data in Base64. */
    public synchronized void saveRecord(byte[] data, String streamName) {
        // Records are appended here with no limit on the file's size, while the SDK's recorder
        // caps its stored records at the maximum storage size set in its config.
        try (OutputStream out = new FileOutputStream(file, true)) {
            out.write((streamName + "\t" + Base64.encodeToString(data, Base64.NO_WRAP) + "\n")
                    .getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new AmazonClientException("could not save the record", e);
        }
    }

    public synchronized void submitAllRecords() {
        Map<String, List<String>> byStream = new LinkedHashMap<>();
        try {
            if (file.exists()) {
                for (String line : readAll(new FileInputStream(file)).split("\n")) {
                    int tab = line.indexOf('\t');
                    if (tab < 0) continue;
                    List<String> records = byStream.get(line.substring(0, tab));
                    if (records == null) byStream.put(line.substring(0, tab), records = new ArrayList<>());
                    records.add(line.substring(tab + 1));
                }
            }
        } catch (IOException e) {
            throw new AmazonClientException("could not read the records", e);
        }
        StringBuilder kept = new StringBuilder();
        AmazonClientException failure = null;
        for (Map.Entry<String, List<String>> stream : byStream.entrySet()) {
            List<String> unsent;
            try {
                unsent = putRecords(stream.getKey(), stream.getValue());
            } catch (AmazonClientException e) {
                failure = e;
                unsent = stream.getValue();
            }
            for (String data : unsent) kept.append(stream.getKey()).append('\t').append(data).append('\n');
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(kept.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new AmazonClientException("could not keep the unsent records", e);
        }
        if (failure != null) throw failure;
    }

    /** Sends one stream's records and returns those the service did not take. */
    private List<String> putRecords(String streamName, List<String> records) {
        try {
            JSONArray entries = new JSONArray();
            for (String data : records) {
                entries.put(new JSONObject().put("Data", data).put("PartitionKey", config.getPartitionKey()));
            }
            byte[] body = new JSONObject().put("StreamName", streamName).put("Records", entries).toString()
                    .getBytes(StandardCharsets.UTF_8);

            DefaultRequest<Void> request = new DefaultRequest<>("AmazonKinesis");
            request.setEndpoint(URI.create(endpoint()));
            request.setHttpMethod(HttpMethodName.POST);
            request.addHeader("X-Amz-Target", "Kinesis_20131202.PutRecords");
            request.addHeader("Content-Type", "application/x-amz-json-1.1");
            request.setContent(new ByteArrayInputStream(body));
            AWS4Signer signer = new AWS4Signer();
            signer.setServiceName("kinesis");
            signer.setRegionName(region.getName());
            signer.sign(request, credentialsProvider.getCredentials());

            HttpURLConnection connection = (HttpURLConnection) request.getEndpoint().toURL().openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                if (!header.getKey().equalsIgnoreCase("Host")) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new AmazonClientException("PutRecords to " + streamName + " answered HTTP " + status);
            }
            JSONArray results = new JSONObject(readAll(connection.getInputStream())).optJSONArray("Records");
            List<String> unsent = new ArrayList<>();
            for (int i = 0; i < records.size(); i++) {
                JSONObject result = results == null ? null : results.optJSONObject(i);
                if (result == null || result.has("ErrorCode")) unsent.add(records.get(i));
            }
            return unsent;
        } catch (IOException | JSONException e) {
            throw new AmazonClientException("PutRecords to " + streamName + " failed", e);
        }
    }

    private String endpoint() {
        String override = System.getProperty("aws.endpointUrlKinesis");
        if (override != null && !override.isEmpty()) return override;
        return "https://" + Region.getRegion(region).getServiceEndpoint("kinesis");
    }

    private static String readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
            return bytes.toString("UTF-8");
        }
    }
}
