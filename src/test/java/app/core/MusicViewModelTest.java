/*
 * Robolectric tests of MusicViewModel.requestMusicApi against a local pack server. Before each
 * test, two packs, each with a tone and a cover, are written to a temporary folder and served on a
 * free port, and the API base URL points there through a system property. One test checks the
 * packs published to items and that each pack's file URL returns the bytes served; the other
 * checks that a stopped server yields a NoInternet error event.
 */
package app.core;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.s.audiomixingdemo.MediaHost;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import core.ClientHolder;
import okhttp3.Request;
import okhttp3.Response;
import packserver.PackServer;

@RunWith(RobolectricTestRunner.class)
public class MusicViewModelTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    private HttpServer server;

    @Before
    public void startServer() throws Exception {
        File packs = temp.newFolder("packs");
        // Each pack folder holds one tone file; its name without .wav is later expected as the
        // pack's first slot name.
        MediaHost.tone(new File(packs, "Drums/kick.wav"), 1, 440);
        MediaHost.tone(new File(packs, "Keys/chord.wav"), 2, 440);
        // Each pack has its cover, as the API's do.
        for (String pack : new String[]{"Drums", "Keys"}) {
            MediaHost.cover(new File(packs, pack + "/cover.png"));
        }
        // Port 0 lets the system choose a free port, which the next line reads back from the
        // server's address.
        server = PackServer.start(packs, 0);
        System.setProperty("mixer.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        // Reset so that a client cached by an earlier test, built for another port, is not kept
        // for this test's calls.
        ApiClient.retrofit = null;
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("mixer.api.url");
        // Reset again afterwards, so no later test keeps a client built for the stopped server.
        ApiClient.retrofit = null;
    }

    @Test
    public void requestMusicApiPublishesThePacksOfTheServer() throws Exception {
        MusicViewModel viewModel = new MusicViewModel();
        viewModel.requestMusicApi();
        // Loading is already true when the call returns, before any response has been handled.
        assertEquals(Boolean.TRUE, viewModel.loadingState.getValue());
        ArrayList<AudioPack> packs = await(viewModel.items);

        assertEquals(2, packs.size());
        assertEquals("Drums", packs.get(0).getFolderPack());
        assertEquals("Keys", packs.get(1).getFolderPack());
        assertEquals(2.0f, packs.get(1).getVolume(), 0.01f);
        assertEquals("chord", packs.get(1).getSlots().get(0).getName());
        for (AudioPack pack : packs) {
            // The file the server sent for this pack, rebuilt from its folder and first slot name,
            // to compare byte for byte with what the pack's file URL returns.
            File sent = new File(temp.getRoot(), "packs/" + pack.getFolderPack() + "/" + pack.getSlots().get(0).getName() + ".wav");
            try (Response response = ClientHolder.Holder.INSTANCE.getClient()
                    .newCall(new Request.Builder().url(pack.getFileUrl()).build()).execute()) {
                assertArrayEquals(Files.readAllBytes(sent.toPath()), response.body().bytes());
            }
        }
        assertEquals(Boolean.FALSE, viewModel.loadingState.getValue());
        assertNull(viewModel.errorEvent.getValue());
    }

    @Test
    public void requestMusicApiReportsNoInternetWhenTheServerIsDown() throws Exception {
        // Stopping the server before the request makes the connection fail.
        server.stop(0);
        MusicViewModel viewModel = new MusicViewModel();
        viewModel.requestMusicApi();
        assertEquals(Boolean.TRUE, viewModel.loadingState.getValue());

        assertTrue(await(viewModel.errorEvent) instanceof NetworkError.NoInternet);
        assertEquals(Boolean.FALSE, viewModel.loadingState.getValue());
        // On failure no pack list is published.
        assertNull(viewModel.items.getValue());
    }

    /** Runs the main looper, where the callbacks arrive, until the value is set. */
    private static <T> T await(LiveData<T> value) throws InterruptedException {
        // Up to 500 rounds of 20 ms, about 10 seconds; on timeout it returns null, and the
        // caller's assertion then fails.
        for (int i = 0; i < 500 && value.getValue() == null; i++) {
            Thread.sleep(20);
            // Idling the main looper runs the callbacks posted there since the last round.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        return value.getValue();
    }
}
