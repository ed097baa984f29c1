// Stand-in for play-services-oss-licenses (not served by any registry here): a small screen that lists the
// licences of the libraries the app ships, read from the app's raw resource third_party_licenses (one
// "library: licence" a line).
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class OssLicensesMenuActivity extends Activity {
    public static final String DEFAULT_LICENSE_TEXT_COLOR_KIND = "default_license_text_color_kind";

    public enum ColorKind { SURFACE_COLOR_PRIMARY }

    private static String activityTitle;
    private static Uri projectUrl;

    public static void setActivityTitle(String title) {
        activityTitle = title;
    }

    public static void setProjectUrl(Uri url) {
        projectUrl = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activityTitle != null) setTitle(activityTitle);
        List<String> rows = new ArrayList<>();
        if (projectUrl != null && !Uri.EMPTY.equals(projectUrl)) rows.add(projectUrl.toString());
        rows.addAll(readLicences());
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        setContentView(list);
    }

    private List<String> readLicences() {
        List<String> lines = new ArrayList<>();
        int id = getResources().getIdentifier("third_party_licenses", "raw", getPackageName());
        if (id == 0) return lines;
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(getResources().openRawResource(id), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (!line.isBlank()) lines.add(line);
            }
        } catch (IOException ignored) {
            // a list read half-way still shows what it has
        }
        return lines;
    }
}
