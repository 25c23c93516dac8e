package netlog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import in.melvivan.one.R;

/**
 * The debug screen that the settings' network-logging item opens. Nothing in the app records
 * network logs (in.melvivan.one.model.NetworkLog is only their JSON form), so it shows that there are none.
 */
public class NetworkLogActivity extends AppCompatActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, NetworkLogActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView empty = new TextView(this);
        empty.setText(R.string.network_log_empty);
        setContentView(empty);
    }
}
