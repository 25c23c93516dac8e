package in.melvivan.one.ui.fragment;

import static in.melvivan.one.ui.fragment.Screens.*;
import static org.junit.Assert.assertTrue;

import in.melvivan.one.ui.ContainerActivity;
import in.melvivan.one.ui.ContainerActivityScreens;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Market data screens: what they load from the API they show. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2000dp")
public class MarketScreensTest {

    @org.junit.After
    public void drain() throws InterruptedException {
        Screens.drain();
    }

    /** A quote in the server's short keys: price, change, change %. */
    static String quote(int id, double price, double change) {
        return "{\"id\":" + id + ",\"s\":\"Q" + id + "\",\"p\":" + price + ",\"c\":" + (price - change) + ",\"d\":" + change
                + ",\"dp\":" + (change * 100 / (price - change)) + ",\"h\":" + (price + 5) + ",\"l\":" + (price - 5) + "}";
    }

    @Test
    public void heatmapShowsTheIndexConstituents() {
        Map<String, String> answers = new HashMap<>();
        answers.put("pub/get_heatmap_data", "{\"status\":1,\"data\":{\"id\":1,\"label\":\"NIFTY 50\",\"mkcap\":190.0,\"quote\":" + quote(1, 24000, 120)
                + ",\"constituents_pubs\":[{\"id\":11,\"instrument_id\":101,\"label\":\"Infosys\",\"mkcap\":6.5,\"quote\":"
                + quote(101, 1800, 20) + "}]}}");
        serve(answers);
        ContainerActivity activity = show(new ContainerActivityScreens.ContainerHeatMapFragment(null), null);

        awaitText(activity, "Infosys");
        assertTrue(requests.toString(), request("GET pub/get_heatmap_data") != null);
    }
}
