/*
 * Offers a four-item chooser of co-curricular sections and opens CoCurricularDetails set up for
 * the chosen one. Every choice passes the same six extras: the slider image endpoint (imgdataurl),
 * the folder prefixed to slider file names (imagepath), the JSON array key for slider items
 * (objimgname), the list endpoint (activityname), the folder prefixed to list image file names
 * (newimgpath) and the JSON array key for list items (objname). CoCurricularDetails also picks its
 * title from objimgname, so these keys must match the values it checks for.
 */
package com.pelsator.zeelsinternational.activitys;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import com.pelsator.zeelsinternational.R;

public class CoCurricularActivity extends BaseActivity {
    Button btncocirricular,mainbtn;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_co_curricular);
        btncocirricular=findViewById(R.id.cocirricular);
        btncocirricular.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectActivity();
            }
        });
    }

    private void selectActivity() {
        // The branches below compare against these exact labels, so renaming an entry here without
        // changing its equals check makes that choice start nothing.
        final CharSequence options[] = new CharSequence[] {"Activities", "Day Celebration", "Monthly Plan", "Festivals"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select Activity");
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the index of the tapped row in options; a dialog built with setItems
                // closes itself after the tap.
                if(options[which].equals("Activities")){
                    Intent scheduleIntent= new Intent(CoCurricularActivity.this,CoCurricularDetails.class);
                    // Each branch pairs one endpoint with the folder and JSON key its reply uses;
                    // the slider folder and the list folder differ, so changing one endpoint means
                    // checking both paths and keys.
                    scheduleIntent.putExtra("imgdataurl","http://school-portal.example//webservice/WebServiceAndroid.asmx/GetCo_ActivityImage");
                    scheduleIntent.putExtra("imagepath","http://school-portal.example//assets/Activity/");
                    scheduleIntent.putExtra("objimgname","Activity_Image");
                    scheduleIntent.putExtra("activityname","http://school-portal.example//webservice/WebServiceAndroid.asmx/GetNew_Activity");
                    scheduleIntent.putExtra("newimgpath","http://school-portal.example//assets/Acti_Image/");
                    scheduleIntent.putExtra("objname","New_Activity");
                    startActivity(scheduleIntent);

                }else if(options[which].equals("Day Celebration")){
                    Intent scheduleIntent= new Intent(CoCurricularActivity.this,CoCurricularDetails.class);
                    scheduleIntent.putExtra("imgdataurl","http://school-portal.example//webservice/WebServiceAndroid.asmx/GetDay_ActivityImage");
                    // The space in this folder name is written as %20 because file names are
                    // appended to the prefix as-is to build an image URL.
                    scheduleIntent.putExtra("imagepath","http://school-portal.example//assets/Day%20Activity/");
                    scheduleIntent.putExtra("objimgname","Day_Image");
                    scheduleIntent.putExtra("activityname","http://school-portal.example//webservice/WebServiceAndroid.asmx/GetNew_Day");
                    scheduleIntent.putExtra("newimgpath","http://school-portal.example//assets/Computer/");
                    scheduleIntent.putExtra("objname","New_Day");
                    startActivity(scheduleIntent);
                }else if(options[which].equals("Monthly Plan")){
                    Intent scheduleIntent= new Intent(CoCurricularActivity.this,CoCurricularDetails.class);
                    scheduleIntent.putExtra("imgdataurl","http://school-portal.example//webservice/WebServiceAndroid.asmx/Getmonth_ActivityImage");
                    scheduleIntent.putExtra("imagepath","http://school-portal.example//assets/A_Month/");
                    scheduleIntent.putExtra("objimgname","Month_Image");
                    scheduleIntent.putExtra("activityname","http://school-portal.example//webservice/WebServiceAndroid.asmx/GetNew_Month");
                    scheduleIntent.putExtra("newimgpath","http://school-portal.example//assets/Dance_Image/");
                    scheduleIntent.putExtra("objname","New_Month");
                    startActivity(scheduleIntent);
                }
                else if(options[which].equals("Festivals")){
                    Intent scheduleIntent= new Intent(CoCurricularActivity.this,CoCurricularDetails.class);
                    scheduleIntent.putExtra("imgdataurl","http://school-portal.example//webservice/WebServiceAndroid.asmx/GetFestival_ActivityImage");
                    scheduleIntent.putExtra("imagepath","http://school-portal.example//assets/Festival/");
                    scheduleIntent.putExtra("objimgname","Festival_Image");
                    scheduleIntent.putExtra("activityname","http://school-portal.example//webservice/WebServiceAndroid.asmx/GetNew_Festival");
                    scheduleIntent.putExtra("newimgpath","http://school-portal.example//assets/Fes_Image/");
                    scheduleIntent.putExtra("objname","New_Festival");
                    startActivity(scheduleIntent);
                }

            }
        });
        // Builds and displays the dialog; dismissing it without tapping a row starts nothing.
        builder.show();
    }
}
