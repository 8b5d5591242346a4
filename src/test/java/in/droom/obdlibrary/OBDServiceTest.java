package in.droom.obdlibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.test.core.app.ApplicationProvider;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.util.ReflectionHelpers;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * J11, the OBD library stand-in against an ELM327 adapter (Robolectric's Bluetooth socket plays
 * the adapter): the service connects to the paired device it is handed, resets the adapter, asks
 * the mode-01 values for the requested time and broadcasts the connection status, the timer, each
 * answer as a reading, and the end of the run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OBDServiceTest {

    @Test
    public void readsTheAdapterAndBroadcastsReadings() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        List<Intent> events = new ArrayList<>();
        IntentFilter filter = new IntentFilter();
        for (String action : new String[]{OBDService.OBD_CONNECTION_STATUS, OBDService.OBD_REAL_TIME_DATA,
                OBDService.START_TIMER, OBDService.DATA_SENDING_DONE, OBDService.FAILED}) {
            filter.addAction(action);
        }
        ContextCompat.registerReceiver(context, new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                events.add(intent);
            }
        }, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        BluetoothDevice device = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        Intent start = new Intent(context, OBDService.class).setAction(OBDService.ACTION_START)
                .putExtra("data_mode", 1).putExtra("time_unit", 1500L).putExtra("bluetooth_device", device);
        OBDService service = Robolectric.buildService(OBDService.class, start).create().get();
        service.onStartCommand(start, 0, 1);

        BluetoothSocket socket = null;
        for (int i = 0; i < 200 && socket == null; i++) {
            Thread.sleep(10);
            socket = ReflectionHelpers.getField(service, "socket");
        }
        assertNotNull("the service connects to the device", socket);
        // The adapter: the reset answers, then one answer per request of two one-second rounds.
        StringBuilder answers = new StringBuilder("ELM327 v1.5\r\r>OK\r\r>OK\r\r>OK\r\r>OK\r\r>");
        for (int i = 0; i < 15; i++) {
            answers.append("41 05 5A\r\r>");
        }
        OutputStream adapter = shadowOf(socket).getInputStreamFeeder();
        adapter.write(answers.toString().getBytes(StandardCharsets.US_ASCII));
        adapter.flush();

        for (int i = 0; i < 400; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (events.stream().anyMatch(e -> OBDService.DATA_SENDING_DONE.equals(e.getAction())
                    || OBDService.FAILED.equals(e.getAction()))) {
                break;
            }
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();

        List<String> actions = new ArrayList<>();
        events.forEach(e -> actions.add(e.getAction()));
        assertEquals(OBDService.OBD_CONNECTION_STATUS, actions.get(0));
        assertTrue(actions.toString(), actions.contains(OBDService.START_TIMER));
        assertEquals(OBDService.DATA_SENDING_DONE, actions.get(actions.size() - 1));
        List<Intent> readings = new ArrayList<>();
        events.stream().filter(e -> OBDService.OBD_REAL_TIME_DATA.equals(e.getAction())).forEach(readings::add);
        assertEquals(10, readings.size());
        JSONObject first = new JSONObject(readings.get(0).getStringExtra(OBDService.EXTRA_DATA));
        assertEquals("01 01 03 04 05 06 07", first.getString("command"));
        assertEquals("41 05 5A", first.getString("response"));

        InputStream sent = shadowOf(socket).getOutputStreamSink();
        byte[] buffer = new byte[sent.available()];
        int n = sent.read(buffer);
        String commands = new String(buffer, 0, n, StandardCharsets.US_ASCII);
        assertTrue(commands, commands.startsWith("ATZ\rATE0\rATL0\rATS0\rATSP0\r01 01 03 04 05 06 07\r"));
    }
}
