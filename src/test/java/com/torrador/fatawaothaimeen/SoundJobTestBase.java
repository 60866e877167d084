package com.torrador.fatawaothaimeen;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.SoundService;
import com.sun.net.httpserver.HttpServer;
import com.torrador.fatawaothaimeen.services.DownloadService;
import com.torrador.fatawaothaimeen.ui.FatawaViewPager.FatawaPagerFragment;
import com.torrador.fatawaothaimeen.ui.FatawaViewPager.FatwaDetailsFragment;
import com.torrador.fatawaothaimeen.ui.fragments.FatawaListFrg;
import com.torrador.fatawaothaimeen.ui.fragments.TreeFrg;
import com.torrador.fatawaothaimeen.utils.MyConstants;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Shared by the audio and download job tests: the sound server on 127.0.0.1, the way to a fatwa's details, and the device's part of starting services. */
public abstract class SoundJobTestBase extends AppTestBase {
    /** The first fatwa of the first monthly lecture (data set), served as f201.mp3. */
    static final int NID = 201;
    static final String TITLE = "صَلاةُ المسافر فِي الطّائِرَةِ";
    static final String PATH = "/f201.mp3";
    /** 30 s of WAV under the .mp3 name: ExoPlayer finds the format from the bytes, and WAV needs no decoder. */
    static final byte[] SOUND = wav(30);

    final Map<String, byte[]> served = new ConcurrentHashMap<>();
    /** The paths the server was asked for, in order. */
    final List<String> requests = new CopyOnWriteArrayList<>();
    HttpServer server;
    private final ExecutorService serverThreads = Executors.newCachedThreadPool();
    private String savedBaseUrl;
    private int startId;

    @Before
    public void startSoundServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setExecutor(serverThreads);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().getPath());
            byte[] body = served.get(exchange.getRequestURI().getPath());
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                } catch (IOException ignored) {
                    // The player may close the stream early.
                }
            }
            exchange.close();
        });
        server.start();
        savedBaseUrl = MyConstants.SoundBaseUrl;
        MyConstants.SoundBaseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopSoundServer() {
        // A player left playing would keep its threads running into the next test.
        if (activity != null && activity.getPlayerService() != null) activity.getPlayerService().remove_player();
        MyConstants.SoundBaseUrl = savedBaseUrl;
        server.stop(0);
        serverThreads.shutdownNow();
    }

    static byte[] wav(int seconds) {
        int rate = 8000, n = rate * seconds * 2;
        ByteBuffer b = ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + n).put("WAVE".getBytes()).put("fmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(n);
        for (int i = 0; i < n / 2; i++) b.putShort((short) (Math.sin(i / 10.0) * 8000));
        return b.array();
    }

    /** Home → monthly lectures → first lecture → its first fatwa, as a user taps them. */
    protected FatwaDetailsFragment openDetails() {
        launchApp();
        click(R.id.frm_lekaa_month);
        waitFor("lectures", () -> currentFragment() instanceof TreeFrg && rows().getChildCount() > 0);
        rows().getChildAt(0).performClick();
        waitFor("fatawa list", () -> currentFragment() instanceof FatawaListFrg && rows().getChildCount() > 0);
        rows().getChildAt(0).findViewById(R.id.row_fatawa_list_container).performClick();
        waitFor("details of " + NID, () -> details() != null && details().getFrgVM().getFatwa().getNid() == NID);
        return details();
    }

    private RecyclerView rows() {
        return currentFragment().requireView().findViewById(R.id.rv);
    }

    /** The page the pager shows (the resumed one; its neighbour is only started). */
    protected FatwaDetailsFragment details() {
        Fragment pager = currentFragment();
        if (!(pager instanceof FatawaPagerFragment)) return null;
        for (Fragment f : pager.getChildFragmentManager().getFragments()) {
            if (f instanceof FatwaDetailsFragment && f.isResumed()) return (FatwaDetailsFragment) f;
        }
        return null;
    }

    /**
     * A user's tap, then Android's part: each service start the app asked for reaches its service.
     * Events the services post from their own threads wait for the next idle.
     */
    protected void tap(View v) {
        v.performClick();
        idle();
        deliverServiceStarts();
    }

    /**
     * SoundService starts go to the instance the activity is bound to (as on a device, one
     * instance); a DownloadService start creates the service and hands it the intent.
     */
    protected void deliverServiceStarts() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            if (intent.getComponent().getClassName().equals(SoundService.class.getName())) {
                // Robolectric lists the activity's bindService intent (no action) here too; Android starts nothing for it.
                if (intent.getAction() == null) continue;
                activity.getPlayerService().onStartCommand(intent, 0, ++startId);
            } else if (intent.getComponent().getClassName().equals(DownloadService.class.getName())) {
                // onStartCommand is called directly: the controller's startCommand would also idle the main looper.
                Robolectric.buildService(DownloadService.class, intent).create().get().onStartCommand(intent, 0, ++startId);
            }
        }
    }
}
