/*
 * Shows the about-us text fetched from the web service. onCreate builds the progress dialog, then
 * makeJsonObjectRequest shows it and queues a Volley GET on the shared AppController queue. The
 * success listener hands the JSON to parseResposeImage, which renders the first entry's HTML
 * Detail into the text view. Both the success and error paths end by hiding the dialog, and
 * pDialog must exist before the request starts, so onCreate creates it first.
 */
package com.pelsator.zeelsinternational.activitys;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.pelsator.zeelsinternational.R;
import com.pelsator.zeelsinternational.application.AppController;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AboutUsActivity extends BaseActivity {

    private static final String TAG = "About Us";
    TextView txt;
    /**
     * Holds the last parsed Detail HTML and stays empty until a response parses.
     */
    String Details = "";
    private ProgressDialog pDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        txt = findViewById(R.id.textView);
        pDialog = new ProgressDialog(this);
        // Showing progress dialog before making http request
        pDialog.setMessage("Please wait...");
        pDialog.setCancelable(true);

        makeJsonObjectRequest();

    }

    /**
     * Method to make json object request where json response starts wtih {
     */
    private void makeJsonObjectRequest() {
        showpDialog();
        String weburl = "http://app.example//webservice/WebServiceAndroid.asmx/GetAboutus";

        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,
                weburl, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // Volley delivers listener callbacks on the main thread, so parsing can
                        // set the text view directly.
                        parseResposeImage(response);
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // The dialog is hidden here too because parseResposeImage never runs on error.
                Toast.makeText(getApplicationContext(),
                        error.getMessage(), Toast.LENGTH_SHORT).show();
                hidepDialog();
            }
        });

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }

    /**
     * Parses the about-us response and shows its details.
     */
    private void parseResposeImage(JSONObject response) {
        Log.d(TAG, response.toString());
        // The response is serialised and parsed again into a new object with the same content.
        String result = response.toString();
        JSONObject jObj = null;
        try {
            jObj = new JSONObject(result);
            JSONArray jsonarray = jObj.getJSONArray("Aboutus");
            // Only the first element of the Aboutus array is used; an empty array throws
            // JSONException and leads to the toast.
            Details = jsonarray.getJSONObject(0).getString("Detail");

            // The one-argument Html.fromHtml is used below API 24 (N), where the flags form is
            // unavailable; the two checks exclude each other, so exactly one runs.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
                txt.setText(Html.fromHtml(Details));
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                txt.setText(Html.fromHtml(Details, Html.FROM_HTML_MODE_COMPACT));
            }

        } catch (JSONException e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    Toast.makeText(getApplicationContext(),
                            "Json parsing error: " + e.getMessage(),
                            Toast.LENGTH_LONG).show();
                }
            });
        }
        hidepDialog();

    }

    private void showpDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    private void hidepDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }
}
