/*
 * A Robolectric test that walks the app from list rows to detail screen, player and back press.
 * Before each test, Picasso's singleton becomes an instance whose request transformer records
 * every image URI in thumbnails and whose downloader always fails. Thumbnail assertions therefore
 * check requested URIs without any network. Activities start from captured Intents through start,
 * which first checks each Intent's target class.
 */
package com.callelor.ibzapp;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.*;
import android.webkit.WebView;
import android.widget.*;
import com.squareup.picasso.*;
import java.io.IOException;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class IbzAppTest {
    /**
     * This list is static, so it accumulates across tests, and its last element is the most recent
     * image request.
     */
    static List<String> thumbnails = new ArrayList<>();

    @Before
    public void recordThumbnailsOffline() {
        // Picasso refuses a second singleton with IllegalStateException. The catch keeps the first
        // instance for every later test.
        try {
            Picasso.setSingletonInstance(new Picasso.Builder(RuntimeEnvironment.getApplication())
                    .requestTransformer(r -> { thumbnails.add(r.uri.toString()); return r; })
                    .downloader(new Downloader() {
                        public Response load(Uri uri, int policy) throws IOException { throw new IOException(); }
                        public void shutdown() {}
                    }).build());
        } catch (IllegalStateException alreadySet) {}
    }

    static Activity start(Intent intent, Class<? extends Activity> screen) {
        // setup() drives the new activity through create, start and resume before it is returned.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    @Test
    public void listsVideosThenOpensPlaysAndLeavesTappedOne() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ListView list = (ListView) main.findViewById(R.id.listView);
        // The test uses the second entry. This split has no -1 limit, so trailing empty strings
        // are dropped.
        String[] f = main.getResources().getStringArray(R.array.videos)[1].split("\\|");
        View row = list.getChildAt(1);
        int[] ids = {R.id.txtId, R.id.txtTitle, R.id.txtDur, R.id.txtDesc, R.id.txtUrl, R.id.txtType, R.id.txtYId};
        // The first seven fields appear in the row's text views in order, and the eighth is the
        // thumbnail URI.
        for (int i = 0; i < 7; i++) assertEquals(f[i], text(row.findViewById(ids[i])));
        assertTrue(thumbnails.contains(f[7]));

        list.performItemClick(row, 1, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        String[] keys = {"title", "duration", "desc", "url", "vtype", "yid"};
        // The extras are shifted by one because the id is not sent, so "title" equals f[1] and
        // "yid" equals f[6].
        for (int i = 0; i < 6; i++) assertEquals(f[i + 1], intent.getStringExtra(keys[i]));
        Activity detail = start(intent, Video_detail.class);
        assertEquals(f[1], text(detail.findViewById(R.id.txttTitle)));
        assertEquals(f[3], text(detail.findViewById(R.id.txttDisc)));
        assertEquals(f[7], thumbnails.get(thumbnails.size() - 1));
        // A second detail screen is opened for row 0, but the play and back steps below still act
        // on the first detail instance.
        list.performItemClick(list.getChildAt(0), 0, 0);
        start(shadowOf(main).getNextStartedActivity(), Video_detail.class);

        detail.findViewById(R.id.btnPlay).performClick();
        Intent play = shadowOf(detail).getNextStartedActivity();
        Activity player = start(play, youtube_play.class);
        WebView web = (WebView) shadowOf(player).getContentView();
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // The loaded URL must be the embed prefix followed by f[6], the yid extra.
        assertEquals("https://www.youtube.com/embed/" + f[6], shadowOf(web).getLastLoadedUrl());

        detail.onBackPressed();
        assertTrue(detail.isFinishing());
    }
}
