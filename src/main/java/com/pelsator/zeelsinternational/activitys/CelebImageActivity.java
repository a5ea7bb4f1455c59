/*
 * Shows a three-column grid of gallery images for one celebration, loaded by one of two Volley GET
 * requests chosen in onCreate from a shared Constants flag. Both request paths parse a JSON array
 * into full image URLs, store them in the static celebImgStringArrayList, retitle the screen from
 * the response and hand the list to CelebrationRecyclerAdapter. Alongside either path, showmemu
 * asks the server on OkHttp whether downloads are allowed and records the answer in
 * Constants.Cheeckdonload. Each request path builds its own RequestQueue, and onDestroy stops the
 * one stored last.
 */
package com.pelsator.zeelsinternational.activitys;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.pelsator.zeelsinternational.R;
import com.pelsator.zeelsinternational.adapters.CelebrationRecyclerAdapter;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * CelebImageActivity displays all the images of a particular celebration
 */
public class CelebImageActivity extends BaseActivity {
    public RecyclerView imgRecyclerView;
    /**
     * Static, so it outlives this activity and holds the list from the most recent parse; each
     * response replaces it with a new list rather than appending to it.
     */
    public static ArrayList<String> celebImgStringArrayList;
    /**
     * Holds the queue created by the latest request call; onDestroy stops only this one.
     */
    private RequestQueue requestQueue;
    /**
     * Raw body of the download-permission response, written from the OkHttp callback thread.
     */
    String responceapi="";
    String Status="";
    String Type="";
    String CID="";
    String SectionId="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_celeb_image);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        imgRecyclerView = findViewById(R.id.imgCelebRecyclerView);
       // When the flag equals "1", the section-aware endpoint is queried with the type, imgId and
       // SectionId extras; otherwise the other endpoint is queried by imgId and imgName. Both
       // branches also start the download-permission check.
       if(Constants.Sectionwise_gallary_images.equals("1")){
           setTitle(getIntent().getStringExtra("imgName"));
           // These fields are assigned before the call because makeJsonObjectRequestNew builds its
           // URL from the CID and SectionId fields, not from its cid and sectionId parameters;
           // setting them here keeps both carrying the same extras.
           Type =getIntent().getStringExtra("type");
           CID =getIntent().getStringExtra("imgId");
           SectionId =getIntent().getStringExtra("SectionId");
           makeJsonObjectRequestNew(Type,CID,SectionId);
           showmemu();
       }else {
           setTitle(getIntent().getStringExtra("imgName"));
           makeJsonObjectRequest(getIntent().getStringExtra("imgId"),getIntent().getStringExtra("imgName"));
           showmemu();
       }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue halts its dispatcher threads, so requests still waiting in it are not
        // processed after the activity is gone.
        if (requestQueue != null)
            requestQueue.stop();
        super.onDestroy();
    }

    /**
     * method to send the gallery type and section to server and through it fetch all images of the gallery
     * @param type gallery type
     * @param cid celebration Id
     * @param sectionId section Id
     */
    public void makeJsonObjectRequestNew(String type, String cid,String sectionId) {
        requestQueue = Volley.newRequestQueue(CelebImageActivity.this);
        // Parameters are appended without URL encoding; only type is read from the arguments,
        // while CID and SectionId come from the fields set in onCreate.
        String url = "http://school-portal.example//webservice/WebServiceAndroid.asmx/UserDisplay_Gallery_detail" + "?Type=" + type + "&CID=" + CID + "&SectionId=" + SectionId + "&YearId=&excol1=&excol2=&excol3=";

        // Removes every space rather than encoding it, so a value such as "Annual Day" is sent as
        // "AnnualDay"; trim then strips only other whitespace left at the ends.
        String urlnew=url.replace(" ","").trim();
        Log.e("url ", urlnew);
        // making fresh volley request and getting json
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(com.android.volley.Request.Method.GET,
                urlnew, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    // If DisplayList is missing, nothing changes; if a later item lacks Image or
                    // CelebrationName, the static list has already been replaced with the items
                    // before it, but no adapter is set because the catch only logs.
                    JSONArray finalImageArray = response.getJSONArray("DisplayList");
                    Log.e("response", response.toString());
                    celebImgStringArrayList = new ArrayList<>();
                    for (int i = 0; i < finalImageArray.length(); i++) {
                        JSONObject object = finalImageArray.getJSONObject(i);
                        String imgName = object.getString("Image");
                        String celebName = object.getString("CelebrationName");
                        // Called once per item, so the title ends as the last item's
                        // CelebrationName; with an empty array the title set in onCreate stays.
                        setTitle("" + celebName);
                        // The server returns only a file name, so the fixed gallery folder is
                        // prefixed to form the URL the adapter loads.
                        String imgPath = "http://school-portal.example//Schools/school-portal.example//Galaryimages/" + imgName;
                        Log.e("image path", imgPath);
                        celebImgStringArrayList.add(imgPath);
                    }
                    // Volley delivers onResponse on the main thread, so the views are set directly
                    // here. A new layout manager and adapter replace any earlier ones, and an
                    // empty array gives an empty grid.
                    imgRecyclerView.setLayoutManager(new GridLayoutManager(CelebImageActivity.this, 3));
                    CelebrationRecyclerAdapter adapter = new CelebrationRecyclerAdapter(CelebImageActivity.this, celebImgStringArrayList);
                    imgRecyclerView.setAdapter(adapter);
                } catch (JSONException e) {
                    Log.e("parse json Exception", e.toString());
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are only logged; the grid stays empty and the user sees no message.
                Log.e("Error in volley request", error.toString());
            }
        });

        requestQueue.add(jsonObjReq);
    }
    /**
     * Looks up images by celebration id and name; it parses the FinalImage array with a Name field
     * instead of DisplayList and CelebrationName, and otherwise fills the grid the same way as
     * makeJsonObjectRequestNew.
     */
    public void makeJsonObjectRequest(String id, String Celebration) {
        requestQueue = Volley.newRequestQueue(CelebImageActivity.this);
        // Final Image from Celebration or ID
        String url = "http://school-portal.example//webservice/WebServiceAndroid.asmx/GetFinalimage" + "?Celebration=" + Uri.encode(Celebration) + "&Id=" + id;
        // Uri.encode has already turned spaces in the celebration name into %20, so this removal
        // only affects spaces in id.
        String urlnew=url.replace(" ","").trim();
        Log.e("url ", urlnew);
        // making fresh volley request and getting json
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(com.android.volley.Request.Method.GET,
                urlnew, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    JSONArray finalImageArray = response.getJSONArray("FinalImage");
                    Log.e("response", response.toString());
                    celebImgStringArrayList = new ArrayList<>();
                    for (int i = 0; i < finalImageArray.length(); i++) {
                        JSONObject object = finalImageArray.getJSONObject(i);
                        String imgName = object.getString("Image");
                        String celebName = object.getString("Name");
                        setTitle("" + celebName);
                        String imgPath = "http://school-portal.example//Schools/school-portal.example//Galaryimages/" + imgName;
                        Log.e("image path", imgPath);
                        celebImgStringArrayList.add(imgPath);
                    }
                    imgRecyclerView.setLayoutManager(new GridLayoutManager(CelebImageActivity.this, 3));
                    CelebrationRecyclerAdapter adapter = new CelebrationRecyclerAdapter(CelebImageActivity.this, celebImgStringArrayList);
                    imgRecyclerView.setAdapter(adapter);
                } catch (JSONException e) {
                    Log.e("parse json Exception", e.toString());
                    e.printStackTrace();
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("Error in volley request", error.toString());
            }
        });

        requestQueue.add(jsonObjReq);
    }
    /**
     * Asks the server whether image downloads are allowed and stores "Yes" or "No" in
     * Constants.Cheeckdonload. OkHttp runs these callbacks on a background thread, so no views are
     * touched here.
     */
    public void showmemu(){
        OkHttpClient client = new OkHttpClient();
        JSONObject loignJson = new JSONObject();
        try {
            loignJson.put("","");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        Request request = new Request.Builder().url("http://school-portal.example//webservice/WebServiceAndroid.asmx/ImageDownloadPermission").get().build();
        // enqueue returns at once and the flag is written later, so code reading
        // Constants.Cheeckdonload right after onCreate may still see its earlier value.
        client.newCall(request).enqueue(new okhttp3.Callback() {
            @Override public void onFailure(Call call, IOException throwable) {
                // On a network failure the flag keeps whatever value it had.
                Log.e("resdonlod", "fail");

            }

            @Override public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // The body is read before the status check; string() consumes the body, so it can
                // be read only once.
                responceapi=response.body().string();
                Log.e("resdonlod", responceapi);
                if (response.isSuccessful()) {
                    try {
                        JSONObject jsonObject=new JSONObject(responceapi);
                        Status=jsonObject.getString("AllowDownload");
                        // Any AllowDownload value other than exactly "Yes", including "yes",
                        // yields "No"; a non-JSON body or a missing key throws before this point
                        // and leaves the flag unchanged.
                        if(Status.equals("Yes"))
                        {
                            Constants.Cheeckdonload="Yes";
                        }else {
                            Constants.Cheeckdonload="No";
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            }
        });
    }
}
