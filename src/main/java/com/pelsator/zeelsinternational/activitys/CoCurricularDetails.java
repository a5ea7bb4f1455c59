/*
 * Shows one co-curricular section as an auto-cycling image slider above a card list, with the
 * endpoints, image folders and JSON keys all supplied as extras by the caller. onCreate reads
 * those extras, picks the action-bar title from objimgname and fires two GET requests through the
 * shared AppController queue. makeJsonObjectRequest routes each reply by its type code: 1 goes to
 * parseResposeImage, which fills the slider, and 2 goes to parseActivityName, which builds
 * DataModel cards for CardAdapter. One progress dialog covers both requests, so whichever reply or
 * error arrives first dismisses it.
 */
package com.pelsator.zeelsinternational.activitys;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.TextSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.pelsator.zeelsinternational.R;
import com.pelsator.zeelsinternational.adapters.CardAdapter;
import com.pelsator.zeelsinternational.application.AppController;
import com.pelsator.zeelsinternational.models.DataModel;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CoCurricularDetails extends BaseActivity implements BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener {
    /**
     * Maps an image Id to its full slider URL; a repeated Id keeps only its last URL, and HashMap
     * iteration order decides the slide order.
     */
    HashMap<String, String> url_maps = new HashMap<String, String>();
    RecyclerView recview;
    /**
     * Cards for the list; appended to on each parse and never cleared in this class.
     */
    ArrayList<DataModel> usersArray=new ArrayList<DataModel>();
    // Log tag
    private String TAG = "Tagg";
    String imagedata;
    String imagepath;
    String newimgpath;
    String activityname;
    SliderLayout mDemoSlider;
    String objimgname;
    String objname;

    private ProgressDialog pDialog;

    ArrayList<HashMap<String, String>> contactList;
    ArrayList<HashMap<String, String>> contactListImg;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_co_cirricular_details);

        android.support.v7.app.ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowHomeEnabled(true);

        recview = findViewById(R.id.recview);

        // All six extras are required: a missing objimgname makes the equals checks below throw,
        // and missing URLs or keys break the requests and parsing.
        imagedata = getIntent().getExtras().getString("imgdataurl");
        imagepath = getIntent().getExtras().getString("imagepath");
        objimgname = getIntent().getExtras().getString("objimgname");

        // The title follows the slider's JSON key; a key not listed here falls back to the generic
        // co-curricular title.
        if(objimgname.equals("Activity_Image")){
            actionBar.setTitle(getResources().getString(R.string.activities));
        }else if(objimgname.equals("Day_Image")){
            actionBar.setTitle(getResources().getString(R.string.day_celibration));
        }else if(objimgname.equals("Month_Image")){
            actionBar.setTitle(getResources().getString(R.string.Monthly_Plan));
        }else if(objimgname.equals("Festival_Image")){
            actionBar.setTitle(getResources().getString(R.string.Festivals));
        }else {
            actionBar.setTitle(getResources().getString(R.string.co_circulor_Activity));
        }

        activityname = getIntent().getExtras().getString("activityname");
        newimgpath = getIntent().getExtras().getString("newimgpath");
        objname = getIntent().getExtras().getString("objname");
        pDialog = new ProgressDialog(this);
        pDialog.setMessage("Please wait...");
        // Cancelable, so the user can close the wait dialog with back while the requests carry on.
        pDialog.setCancelable(true);
        contactList = new ArrayList<>();
        contactListImg = new ArrayList<>();
        mDemoSlider = findViewById(R.id.slider);
        // Both requests are queued back to back; replies can arrive in either order, and each
        // parser writes to its own view.
        makeJsonObjectRequest(imagedata,1);
        makeJsonObjectRequest( activityname,2);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }



    /**
     * Type 1 sends the reply to the slider parser and any other value to the list parser.
     * showpDialog does nothing when the dialog is already up, so the second call does not open a
     * second dialog.
     */
    private void makeJsonObjectRequest(String url, final  int type) {

        showpDialog();
        JsonObjectRequest jsonObjReq = new JsonObjectRequest(Request.Method.GET,
                url, null,
                new Response.Listener<JSONObject>() {

                    @Override
                    public void onResponse(JSONObject response) {
                        // Parsing json
                        if(type==1){
                            parseResposeImage(response);
                        }else{
                            parseActivityName(response);
                        }
                    }

                },new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // The toast shows Volley's error message, and the dialog is hidden even if the
                // other request is still running.
                VolleyLog.d(TAG, "Error: " + error.getMessage());
                Toast.makeText(getApplicationContext(),
                        error.getMessage(), Toast.LENGTH_SHORT).show();
                // hide the progress dialog
                hidepDialog();
            }
        });

        // Adding request to request queue
        AppController.getInstance().addToRequestQueue(jsonObjReq);
    }

    /**
     * Reads the objname array and turns each item's Id, Name, Description and Image into a
     * DataModel whose image URL is newimgpath plus the file name, then shows all cards. Example:
     * newimgpath ending "assets/Fes_Image/" with Image "a.jpg" gives a URL ending
     * "assets/Fes_Image/a.jpg".
     */
    private void parseActivityName(JSONObject response) {
        try {
            // Hidden before parsing, so the dialog closes even when this reply arrives before the
            // slider's.
            hidepDialog();
            JSONArray finalImageArray = response.getJSONArray(objname);
            for (int i = 0; i < finalImageArray.length(); i++) {
                JSONObject object = finalImageArray.getJSONObject(i);
                DataModel dm=new DataModel();
                String imgId = object.getString("Id");
                String imgName = object.getString("Name");
                String desck = object.getString("Description");
                String imgPath = object.getString("Image");
                dm.setId(imgId);
                dm.setName(imgName);
                dm.setDescc(desck);
                dm.setImg(newimgpath+imgPath);
                usersArray.add(dm);
                HashMap<String, String> contact = new HashMap<>();
                contact.put("id", imgId);
                contact.put("name", desck);
                contactList.add(contact);
            }
        } catch (JSONException e) {
            Log.e(TAG, "Json parsing error: " + e.getMessage());
            // Items read before the bad one stay in usersArray, and the adapter below is still
            // set, so a partial list is shown along with the toast.
            runOnUiThread(new Runnable() {
                @Override
                public void run( ) {
                    Toast.makeText(getApplicationContext(),
                            "Json parsing error: " + e.getMessage(),
                            Toast.LENGTH_LONG).show();

                }
            });
        }

        // Runs after the try, so the list is set whether parsing succeeded or not; an empty array
        // gives an empty list.
        recview.setLayoutManager(new LinearLayoutManager(this));
        CardAdapter ca=new CardAdapter(this,usersArray);
        recview.setAdapter(ca);
    }
    /**
     * Parsing json response and adding the images to the slider
     * */
    private void parseResposeImage(JSONObject response) {
        // The reply is turned back into a string and parsed into a fresh JSONObject before the
        // objimgname array is read.
        Log.d(TAG, response.toString());
        String result = response.toString();

        try {
            JSONObject jsonRootObject = new JSONObject(result);

            //Get the instance of JSONArray that contains JSONObjects
            JSONArray jsonArray = jsonRootObject.getJSONArray(objimgname);

            //Iterate the jsonArray and collect the image urls
            for(int i=0; i < jsonArray.length(); i++){
                JSONObject jsonObject = jsonArray.getJSONObject(i);

                String imgId = jsonObject.getString("Id");
                String imgName = jsonObject.getString("Image");

                HashMap<String, String> contact = new HashMap<>();
                contact.put("id", imgId);
                contact.put("name", imgName);
                contactListImg.add(contact);

                // Each slide URL is imagepath plus the server file name, keyed by Id; for example
                // Id "7" with Image "b.jpg" and imagepath ending "assets/Festival/" maps "7" to a
                // URL ending "assets/Festival/b.jpg".
                url_maps.put(imgId, imagepath+ imgName);
                // These slider settings are reapplied for every item, and none of them is applied
                // here when the array is empty; the cycle duration is set to 4000.
                mDemoSlider.setPresetTransformer(SliderLayout.Transformer.Accordion);
                mDemoSlider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                mDemoSlider.setCustomAnimation(new DescriptionAnimation());
                mDemoSlider.setDuration(4000);
                mDemoSlider.addOnPageChangeListener(this);
            }

            // Slides are added only after every item has been read, one per distinct Id, and each
            // slide's bundle keeps that Id under "extra".
            for(String name : url_maps.keySet()){
                TextSliderView textSliderView = new TextSliderView(this);
                textSliderView
                        .image(url_maps.get(name))
                        .setScaleType(BaseSliderView.ScaleType.Fit)
                        .setOnSliderClickListener(this);

                // store the image id as extra information
                textSliderView.bundle(new Bundle());
                textSliderView.getBundle()
                        .putString("extra",name);

                mDemoSlider.addSlider(textSliderView);
            }
        } catch (JSONException e) {
            // Because slides are built only after the loop finishes, a parse error adds no slides
            // at all; the dialog is still hidden after this block.
            Log.e(TAG, "Json parsing error: " + e.getMessage());
            runOnUiThread(new Runnable() {
                @Override
                public void run( ) {
                    Toast.makeText(getApplicationContext(),
                            "Json parsing error: " + e.getMessage(),
                            Toast.LENGTH_LONG).show();

                }
            });
        }

        //hide progress dialog
        hidepDialog();
    }


    /**
     * Stops auto-cycling when the screen is no longer visible; nothing in this class restarts it.
     */
    @Override
    protected void onStop() {
        // stop the slider's auto cycling
        mDemoSlider.stopAutoCycle();
        super.onStop();
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        Log.d("Slider Demo", "Page Changed: " + position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Both helpers check the dialog's state first because two requests share this one dialog and
     * each may show or hide it.
     */
    private void showpDialog() {
        if (!pDialog.isShowing())
            pDialog.show();
    }

    private void hidepDialog() {
        if (pDialog.isShowing())
            pDialog.dismiss();
    }
}
