/*
 * Shows the about-us page. onCreate sets up the views and progress dialog, then calls getAvouts
 * when a network is active; otherwise it shows the static image, an empty page and a connectivity
 * toast. getAvouts issues an OkHttp GET whose callbacks arrive off the main thread. The success
 * path stores the raw body in responceapiThord, copies Detail, Image and Title from the response's
 * first entry into fields, and posts the view updates to the UI thread. The dialog is shown before
 * the request and hidden on failure, on any response and again in onDestroy.
 */
package com.pelsator.zeelsinternational.activitys;

import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.pelsator.zeelsinternational.R;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AboutsUsNew extends BaseActivity {
    WebView tv_details;
    TextView tv_title;
    /**
     * Detail, Images and Title are fields rather than locals so the nested runnables can read what
     * the parse step wrote; the empty defaults stand until a response parses.
     */
    String Detail = "";
    String Images = "";
    String Title = "";
    ImageView imglogo, img_static;
    /**
     * Raw response body, kept as a field so the UI-thread runnable can parse it after onResponse
     * has posted it.
     */
    String responceapiThord;
    String Appname = "";
    private ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abouts_us_new);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        imglogo = findViewById(R.id.imglogo);
        tv_title = findViewById(R.id.tv_title);
        tv_details = findViewById(R.id.tv_details);
        img_static = findViewById(R.id.img_static);

        Appname = this.getResources().getString(R.string.app_name);

        pDialog = new ProgressDialog(AboutsUsNew.this);
        // Showing progress dialog before making http request
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(true);


        // Checking first avoids a request with no network; the offline branch shows the same image
        // layout as a response whose image is null.
        if (isNetworkConnected()) {
            getAvouts();
        } else {
            imglogo.setVisibility(View.GONE);
            img_static.setVisibility(View.VISIBLE);
            tv_details.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            tv_details.setSelected(true);
            Toast.makeText(AboutsUsNew.this, "Please Check Your internet connection...!", Toast.LENGTH_LONG).show();
        }
    }

    public void getAvouts() {
        // A new OkHttpClient is made per call; enqueue runs the request on OkHttp's own threads,
        // not the caller's.
        OkHttpClient client = new OkHttpClient();

        JSONObject postdata = new JSONObject();
        try {
            postdata.put("", "");
            showpDialog();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Request request = new Request.Builder()
                .url("http://app.example//webservice/WebServiceAndroid.asmx/GetAboutus")
                .get()
                .build();


        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                Log.e("Aboutus", "fail");
                hidepDialog();
                AboutsUsNew.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(AboutsUsNew.this, "Please Check Your internet connection...!", Toast.LENGTH_LONG).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is saved as text before the success check;
                // unsuccessful responses are logged and otherwise leave the views unchanged.
                responceapiThord = response.body().string();
                hidepDialog();
                Log.e("Aboutus", responceapiThord);
                if (response.isSuccessful()) {

                    try {
                        AboutsUsNew.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject obj = new JSONObject(responceapiThord);
                                    JSONArray arr = obj.getJSONArray("Aboutus");

                                    // Each pass reads index 0, so the fields end up with the first
                                    // entry's values; an empty array skips the loop and keeps the
                                    // previous values.
                                    for (int i = 0; i < arr.length(); i++) {


                                        Detail = arr.getJSONObject(0).getString("Detail");
                                        Images = arr.getJSONObject(0).getString("Image");
                                        Title = arr.getJSONObject(0).getString("Title");

                                    }

                                    // This runnable is already on the UI thread, so the nested
                                    // runOnUiThread executes the view updates immediately.
                                    AboutsUsNew.this.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            // An empty Detail loads a single space as the page
                                            // body.
                                            if (Detail.equals("")) {
                                                tv_details.loadDataWithBaseURL(null, " ", "text/html", "utf-8", null);
                                                tv_details.setSelected(true);
                                            } else {
                                                tv_details.loadDataWithBaseURL(null, Detail, "text/html", "utf-8", null);
                                                tv_details.setSelected(true);
                                            }
                                            // An empty Title keeps whatever the layout's title
                                            // view already shows.
                                            if (!Title.equals("")) {
                                                tv_title.setText(Title);
                                            }
                                            // A JSON null Image reads back from getString as the
                                            // text "null", so that string selects the static image
                                            // instead of a download.
                                            if (Images.equals("null")) {
                                                imglogo.setVisibility(View.GONE);
                                                img_static.setVisibility(View.VISIBLE);
                                            } else {
                                                imglogo.setVisibility(View.VISIBLE);
                                                img_static.setVisibility(View.GONE);
                                                // Picasso loads the file named by Image under the
                                                // about folder, showing the saraswati_512 drawable
                                                // until it arrives.
                                                Picasso.with(AboutsUsNew.this)
                                                        .load("http://app.example//Schools/app.example//About/" + Images)
                                                        .placeholder(R.drawable.saraswati_512)
                                                        .into(imglogo);
                                            }


                                        }

                                    });
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                        hidepDialog();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog from outliving the activity when it is destroyed
        // mid-request.
        hidepDialog();
        super.onDestroy();
    }

    private void showpDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    private void hidepDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }

    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = connectivityManager.getActiveNetworkInfo();

        // Any active network counts as connected; its connection state is not checked.
        return ni != null;
    }
}
