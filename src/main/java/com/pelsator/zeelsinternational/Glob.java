/*
 * Gathers the app's shared configuration as static members of one class. It holds the school web
 * service's endpoint addresses and the folders for its images, PDFs and pages, plus a few
 * endpoints on other hosts. It also holds mutable strings and flags that screens read and write as
 * process-wide state, and small helpers for screen size and network checks. There is no instance
 * state, so every value lives as long as the class is loaded and is seen by every caller at once.
 */
package com.pelsator.zeelsinternational;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.widget.Toast;

public class Glob {
    /**
     * TAG is not final, so any code can reassign it and every later reader sees the new value.
     */
    public static String TAG="RRR";
    /**
     * Process-wide flag that starts false and keeps whatever value was last assigned until the
     * process ends, since nothing here resets it.
     */
    public static boolean isFromNotyfication = false;
    /**
     * Base_url is read once, during class initialization, by each later static initializer that
     * concatenates it, such as Get_Time_table_PDF, GetstudentPdffile, GetFinalhomework and
     * Question_Pdf. Reassigning it afterwards does not update those strings. The many constants
     * that spell the host out in full never depend on it, so moving the server means editing both
     * kinds.
     */
    public static  String Base_url = "http://school.example//";
    /**
     * Root of the service endpoints, but the constants below repeat this prefix literally instead
     * of building on MainOk, so changing it alone moves none of them.
     */
    public static final String MainOk = "http://school.example//webservice/WebServiceAndroid.asmx/";
    /**
     * Folder constants end in '/', so appending a file name gives the full address of one file;
     * they point at plain folders, not service methods.
     */
    public static  final String imagepath="http://school.example//Schools/school.example//Class_Room/";
    public static  final String Galaryimages = "http://school.example//Schools/school.example//Galaryimages/";
    /**
     * Dmoo names the school's root folder with no subfolder; DayCelebrationimagepath further down
     * holds the identical string.
     */
    public static  final String Dmoo = "http://school.example//Schools/school.example//";
    public static  final String Descritionin = "http://school.example//Schools/school.example//Noticedes/";
    public static  final String MonthlyProgramImage = "http://school.example//Schools/school.example//A_Month/";
    public static  final String MonthlyProgramDesction =   "http://school.example//Schools/school.example//Dance_Image/";

    public static  final String ImageNotice = "http://school.example//Schools/school.example//Notice/";
    public static  final String Staff="http://school.example//Schools/school.example//Staff/";
    public static  final String Principal="http://school.example//Schools/school.example//Principal/";


    public static final String mgt_photo="http://school.example//Schools/school.example//mgt_photo/";
    /**
     * Same folder as GetBirthday_Detail_img, so student photos and birthday images resolve to one
     * location.
     */
    public  static final String Studnet_Photo="http://school.example//Schools/school.example//Student/";
    public static final String pdf = "http://school.example//Schools/school.example//pdf/";
    public static final String FestivalImage = "http://school.example//Schools/school.example//Festival/";
    public static final String FestivalImageDescrition = "http://school.example//Schools/school.example//Fes_Image/";
    public  static final String Founder = "http://school.example//Schools/school.example//Founder/";
    public static final String Activityimagepth ="http://school.example//Schools/school.example//Activity/";
    public static final String ActivityDescrtion = "http://school.example//Schools/school.example//Acti_Image/";
    public static final String DayCelebrationimagepathDescritin = "http://school.example//Schools/school.example//Computer/";
    public static final String DayCelebrationimagepath = "http://school.example//Schools/school.example//";
    public static final String Banner="http://school.example//Schools/school.example//Banner/";
    /**
     * Constants without a trailing '?' name the method alone; those ending in '?' already include
     * the query separator, so adding another would put a second '?' into the request.
     */
    public  static final String GetNotice_Detail = "http://school.example//webservice/WebServiceAndroid.asmx/GetNotice_Detail";
    public  static final String GetBanner_detail = "http://school.example//webservice/WebServiceAndroid.asmx/GetBanner_detail";
    public  static final String GetFounder_Detail = "http://school.example//webservice/WebServiceAndroid.asmx/GetFounder_Detail";
    public  static final String GetAdmission = "http://school.example//webservice/WebServiceAndroid.asmx/GetAdmission";
    public  static final String GetAcademic = "http://school.example//webservice/WebServiceAndroid.asmx/GetAcademic";
    public  static final String GetCelebration_detail = "http://school.example//webservice/WebServiceAndroid.asmx/GetCelebration_detail";
    public  static final String GetVideo_detail = "http://school.example//webservice/WebServiceAndroid.asmx/GetVideo_detail";
    public  static  final String GetParents_Meeting = "http://school.example//webservice/WebServiceAndroid.asmx/GetParents_Meeting";
    public  static  final String GetsyllabusPdf = "http://school.example//webservice/WebServiceAndroid.asmx/GetsyllabusPdf";
    public  static  final String GetSchoolResult = "http://school.example//webservice/WebServiceAndroid.asmx/GetSchoolResult";
    public  static  final String GetPrincipal = "http://school.example//webservice/WebServiceAndroid.asmx/GetPrincipal";
    public  static  final String GetMgt_Detail = "http://school.example//webservice/WebServiceAndroid.asmx/GetMgt_Detail";
    public  static  final String GetCalender_Events = "http://school.example//webservice/WebServiceAndroid.asmx/GetCalender_Events";
    public  static  final String GetHoliday_Master = "http://school.example//webservice/WebServiceAndroid.asmx/GetHoliday_Master";
    public  static  final String GetLeave_Result = "http://school.example//webservice/WebServiceAndroid.asmx/GetLeave_Result";
    /**
     * Points at the student photo folder, not a service method, even though it sits among
     * endpoints; only GetBirthday_Detail on the next line calls the service.
     */
    public  static  final String GetBirthday_Detail_img = "http://school.example//Schools/school.example//Student/";
    public  static  final String GetBirthday_Detail = "http://school.example//webservice/WebServiceAndroid.asmx/GetBirthday_Detail";
    public  static  final String GetStaff_detail = "http://school.example//webservice/WebServiceAndroid.asmx/GetStaff_detail";
    public  static  final String GetStudentFull_Profile = "http://school.example//webservice/WebServiceAndroid.asmx/GetStudentFull_Profile";
    /**
     * LoginAuthenticateNew and LoginAuthenticateNew2 call the LoginAuthenticate1 and
     * LoginAuthenticate2 methods, which are distinct from the plain LoginAuthenticate method
     * further down; the constant names do not match the method names.
     */
    public  static  final String LoginAuthenticateNew = "http://school.example//webservice/WebServiceAndroid.asmx/LoginAuthenticate1?";
    public  static  final String LoginAuthenticateNew2 = "http://school.example//webservice/WebServiceAndroid.asmx/LoginAuthenticate2?";
    public  static  final String GetStudentMenu = "http://school.example//webservice/WebServiceAndroid.asmx/GetStudentMenu";
    /**
     * Mutable shared state that starts empty and holds whatever string was last stored, visible to
     * every screen in the process.
     */
    public static String StudentMenu = "";
    /**
     * These two and GetPanchang target a different host from the school service, so neither
     * Base_url nor MainOk affects them.
     */
    public static final String GetDayChoghadiya = "http://astrologer9.com/WebServices/Astro9WebService.asmx/GetDayChoghadiya?";
    public static final String GetNightChoghadiya = "http://astrologer9.com/WebServices/Astro9WebService.asmx/GetNightChoghadiya?";
    public static final String GetStudent_Profile1 = "http://school.example//webservice/WebServiceAndroid.asmx/GetStudent_Profile1?";
    public static final String Feedback_Form = "http://school.example//webservice/WebServiceAndroid.asmx/Feedback_Form";
    public static final String Feedback_Form1 = "http://school.example//webservice/WebServiceAndroid.asmx/Feedback_Form1";
    public static final String Career = "http://school.example//webservice/WebServiceAndroid.asmx/Career?";
    public static final String CheckDonlodUrl = "http://school.example//webservice/WebServiceAndroid.asmx/ImageDownloadPermission";
    public static final String LoginAuthenticate = "http://school.example//webservice/WebServiceAndroid.asmx/LoginAuthenticate?";
    public static final String App_Logvisiter2 = "http://school.example//webservice/WebServiceAndroid.asmx/App_Logvisiter2?";
    public static final String AdmissionInquiry = "http://school.example//webservice/WebServiceAndroid.asmx/AdmissionInquiry?";
    public static final String Display_Studentwise_Complaint = "http://school.example//webservice/WebServiceAndroid.asmx/Display_Studentwise_Complaint?";
    public static final String ParentsInquiry = "http://school.example//webservice/WebServiceAndroid.asmx/ParentsInquiry?";
    public static final String AdmissionInquiry1 = "http://school.example//webservice/WebServiceAndroid.asmx/AdmissionInquiry1?";
    public static final String A_SchoolYears = "http://school.example//webservice/WebServiceAndroid.asmx/A_SchoolYears?";
    public static final String setting_Result = "http://school.example//webservice/WebServiceAndroid.asmx/setting_Result?";
    public static final String Get_Result_MarksheetTypewise = "http://school.example//webservice/WebServiceAndroid.asmx/Get_Result_MarksheetTypewise?";
    /**
     * Built from Base_url at class initialization. Base_url ends in '//', so Base_url plus
     * "Schools/school.example//S_Timetable/" gives the same form as the hand-written folder
     * constants above.
     */
    public static final String Get_Time_table_PDF  = Base_url+"Schools/school.example//S_Timetable/";
    public static final String Get_notes_PDF  = Base_url+"Schools/school.example//S_Notice/";
    /**
     * The same concatenation for service methods: Base_url followed by
     * "webservice/WebServiceAndroid.asmx/GetSNotice?" yields the endpoint form that the literal
     * constants use.
     */
    public static final String  GetstudentPdffile = Base_url+"webservice/WebServiceAndroid.asmx/GetSNotice?";
    public static final String  GetSNoticeImage  = Base_url+"webservice/WebServiceAndroid.asmx/GetSNoticeImage?";
    public static final String  GetSNoticeDescription  = Base_url+"webservice/WebServiceAndroid.asmx/GetSNoticeDescription?";
    public static final String  GetAttdancecard_url = Base_url+"webservice/WebServiceAndroid.asmx/AttendanceWithDetails?";
    /**
     * Starts empty, and unlike the final endpoints it can be replaced at run time by any caller.
     */
    public static String Get_Permitin = "";
    public static final String LeaveRequest_Form = "http://school.example//webservice/WebServiceAndroid.asmx/LeaveRequest_Form";
    public static final String Getfeedetail = "http://school.example//webservice/WebServiceAndroid.asmx/Getfeedetail";
    public static final String GetFeeTotal = "http://school.example//webservice/WebServiceAndroid.asmx/GetFeeTotal";
    public static final String GetFinalhomework = Base_url+"webservice/WebServiceAndroid.asmx/GetHomeworkWithRate?";
    public static final String GetPdfData = "http://school.example//webservice/WebServiceAndroid.asmx/GetPdfData";
    public static final String AutoGCM = "http://school.example//webservice/WebServiceAndroid.asmx/AutoGCM";
    public static final String celibImagesUrl = Base_url+"webservice/WebServiceAndroid.asmx/GetFinalimage";
    public static final String contactUsUrl = "http://school.example//webservice/WebServiceAndroid.asmx/GetContactus";
    public static final String aboutUsUrl = "http://school.example//webservice/WebServiceAndroid.asmx/GetAboutus";
    public static final String holyDescrUrl = "http://school.example//webservice/WebServiceAndroid.asmx/GetNotice_Description";
    public static final String Getfacilitydemo_detail = "http://school.example//webservice/WebServiceAndroid.asmx/Getfacilitydemo_detail";
    /**
     * GetPanchangVisibilty calls the GetPanchang method on the school service, while the
     * GetPanchang constant on the next line calls a method of the same name on another host; the
     * two are easy to confuse.
     */
    public static final String GetPanchangVisibilty = "http://school.example//webservice/WebServiceAndroid.asmx/GetPanchang";
    public static final String GetPanchang = "http://astrologer9.com/WebServices/Astro9WebService.asmx/GetPanchang?";
    /**
     * Like StudentMenu, these start empty and are shared, mutable state rather than addresses.
     */
    public static String GetBrithdayToday = "";
    public static String GetPracticePapertoday = "";
    public static String GetHomeWorktoay="";
    public static String adapterDayChodhidiya="";
    /**
     * Question_Pdf, Assigmnet_Pdf and GetQuestion_Pdf are derived from Base_url but not final, so
     * each can be reassigned later without affecting the others or Base_url.
     */
    public static String Question_Pdf = Base_url+"Schools/school.example//Question/";
    public static String Assigmnet_Pdf = Base_url+"Schools/school.example//assignment/";
    public static String GetQuestion_Pdf = Base_url+"webservice/WebServiceAndroid.asmx/GetQuestion_Pdf";
    public static String GetDesNotice = "";
    public static String GetPDFNotice = "";
    /**
     * Shared integer that starts at 0; nothing here limits its range.
     */
    public static int  img_pos = 0;

    public static String Get_event_today = "";
    public static String GetAssigmnet_Pdf = Base_url+"webservice/WebServiceAndroid.asmx/GetAssigmnet_Pdf";
    public static final String User_trekibg_url = "http://school.example//webservice/WebServiceAndroid.asmx/App_Logvisiter?";
    public static final String UserDisplay_Timetable = "http://school.example//webservice/WebServiceAndroid.asmx/UserDisplay_Timetable?";
    public static final String UserDisplay_Medium = "http://school.example//webservice/WebServiceAndroid.asmx/UserDisplay_Medium?";
    public static final String UserDisplay_Audio = "http://school.example//webservice/WebServiceAndroid.asmx/UserDisplay_Audio?";
    public static final String UserDisplay_Banner_ParentsApp = "http://school.example//webservice/WebServiceAndroid.asmx/UserDisplay_Banner_ParentsApp?";
    public static final String userinsertupdate_StudentFee_PaymentRequest = "http://school.example//webservice/WebServiceAndroid.asmx/userinsertupdate_StudentFee_PaymentRequest?";
    public static final String UserDisplay_StudentFee_Amount = "http://school.example//webservice/WebServiceAndroid.asmx/UserDisplay_StudentFee_Amount?";
    public static String nightChoghadiya="";
    public static String Get_PanchagMainConstant = "";
    public static String Panchang = "";
    /**
     * Fixed tag strings; comparing against these constants instead of retyping the text keeps the
     * code that sets a tag and the code that checks it in step.
     */
    public static final String FROM_ASSIGNMENT = "FromAssignment";
    public static final String FROM_QUESTIONPAPER = "FromQuestionPaper";
    public static final String FROM_NOTICE = "FromNotice";
    /**
     * Get_Location and Get_Thought are complete endpoint addresses yet not final, so any caller
     * could overwrite them; Get_ThoughtConstant beside them starts empty.
     */
    public static String Get_Location = "http://school.example//webservice/WebServiceAndroid.asmx/Get_Location";
    public static String Get_Thought = "http://school.example//webservice/WebServiceAndroid.asmx/Get_Thought";
    public static String Get_ThoughtConstant = "";
    public static final String Today_Homework = "http://school.example//webservice/WebServiceAndroid.asmx/Today_Homework?";
    public static final String Today_DailyPractice_Paper = "http://school.example//webservice/WebServiceAndroid.asmx/Today_DailyPractice_Paper?";
    /**
     * These two header-image endpoints use a separate administration host and web service, so they
     * ignore both Base_url and MainOk.
     */
    public static final String UserDisplay_HeaderTodayImage = "http://admin.vendor.example/webservice/AdminWebService.asmx/UserDisplay_HeaderTodayImage";
    public static final String UserDisplay_HeaderImage = "http://admin.vendor.example/webservice/AdminWebService.asmx/UserDisplay_HeaderImage";
    public static final String StudentWise_Homework = "http://school.example//webservice/WebServiceAndroid.asmx/StudentWise_Homework?";
    public static final String StudentWise_Paper = "http://school.example//webservice/WebServiceAndroid.asmx/StudentWise_Paper?";
    public static final String UserInsertUpdate_Paper_Reply = "http://school.example//webservice/WebServiceAndroid.asmx/UserInsertUpdate_Paper_Reply?";
    public static final String UserDisplay_Paper_Reply = "http://school.example//webservice/WebServiceAndroid.asmx/UserDisplay_Paper_Reply?";
    public static final String UserDelete_Paper_Reply = "http://school.example//webservice/WebServiceAndroid.asmx/UserDelete_Paper_Reply?";
    public static final String UserInsertUpdate_Homework_Reply = "http://school.example//webservice/WebServiceAndroid.asmx/UserInsertUpdate_Homework_Reply?";
    public static final String UserDisplay_Homework_Reply = "http://school.example//webservice/WebServiceAndroid.asmx/UserDisplay_Homework_Reply?";
    public static final String UserDelete_Homework_Reply = "http://school.example//webservice/WebServiceAndroid.asmx/UserDelete_Homework_Reply?";
    public static final String UserDisplay_Gallery_Celebration = "http://school.example//webservice/WebServiceAndroid.asmx/UserDisplay_Gallery_Celebration?";
    public static final String UserDisplay_Gallery_Section = "http://school.example//webservice/WebServiceAndroid.asmx/UserDisplay_Gallery_Section?";
    public static final String UserDisplay_Gallery_detail = "http://school.example//webservice/WebServiceAndroid.asmx/UserDisplay_Gallery_detail?";
    public static final String UserDisplay_StudentFee_Previousyear = "http://school.example//webservice/WebServiceAndroid.asmx/UserDisplay_StudentFee_Previousyear";
    public static final String UserDisplay_StudentFee_Month = "http://school.example//webservice/WebServiceAndroid.asmx/UserDisplay_StudentFee_Month?";
    public static final String UserDisplay_Dynamic_Notes_Menu = "http://school.example//webservice/WebServiceAndroid.asmx/UserDisplay_Dynamic_Notes_Menu?";
    public static final String UserDisplay_StudentFee_PaymentSetup  = "http://school.example//webservice/WebServiceAndroid.asmx/UserDisplay_StudentFee_PaymentSetup?";
    public static final String UserDisplay_FeebackReply  = "http://school.example//webservice/WebServiceAndroid.asmx/UserDisplay_FeebackReply?";
    public static final String LeaveRequest_update1  = "http://school.example//webservice/WebServiceAndroid.asmx/LeaveRequest_update1";
    public static final String UserDisplay_PaperWithRate = "http://school.example//webservice/WebServiceAndroid.asmx/UserDisplay_PaperWithRate?";
    public static final String UserDisplay_Studymaterial_Foldername_Sub = "http://school.example//webservice/WebServiceAndroid.asmx/UserDisplay_Studymaterial_Foldername_Sub?";
    public static final String UserDisplay_Studymaterial = "http://school.example//webservice/WebServiceAndroid.asmx/UserDisplay_Studymaterial?";
    public static final String UserDisplay_Studymaterial_FolderIdwise = "http://school.example//webservice/WebServiceAndroid.asmx/UserDisplay_Studymaterial_FolderIdwise?";
    //for result server
    public static final String ResulExam = "http://school.example//webservice/WebServiceAndroid.asmx/Get_Exam?";
    /**
     * The FASA variants call separate methods, Get_ExamFASA and Get_ResultFASA, alongside the
     * plain Get_Exam and Get_Result.
     */
    public static final String ResulExamFASA = "http://school.example//webservice/WebServiceAndroid.asmx/Get_ExamFASA?";
    public static final String ResulFull = "http://school.example//webservice/WebServiceAndroid.asmx/Get_Result?";
    public static final String ResulFullFASA = "http://school.example//webservice/WebServiceAndroid.asmx/Get_ResultFASA?";
    public static final String class9thurl = "school.example//Result9.aspx";
    public static final String class11thurl = "school.example//11Result.aspx";
    public static final String primaryurl = "school.example//Primary.aspx";
    public static final String preprimaryurl = "school.example//Resultpri.aspx";
    public static final String Result9 = "http://school.example//Result9.aspx?";
    public static final String Result11 = "http://school.example//11Result.aspx?";
    public static final String Resultpri = "http://school.example//Resultpri.aspx?";
    public static final String ResultPrimary = "http://school.example//Primary.aspx?";
    /**
     * These attendance endpoints use literal prefixes, while GetAttdancecard_url above is built
     * from Base_url.
     */
    public static final String mAttendanceUrl = "http://school.example//webservice/WebServiceAndroid.asmx/GetAttendance?";
    public static final String mPresentUrl = "http://school.example//webservice/WebServiceAndroid.asmx/GetPresentDates?";
    /**
     * Returns the width in pixels of the default display. The context must really be an Activity,
     * because the cast throws ClassCastException for an application or service context. A fresh
     * DisplayMetrics is filled on each call, so the value follows the current display state, for
     * example after a rotation.
     */
    public static  int getDisplayWidth(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }
    /**
     * Same as getDisplayWidth but returns heightPixels, with the same Activity precondition.
     */
    public static  int getDisplayHeight(Context context) {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        return metrics.heightPixels;
    }
    /**
     * Shows a short toast, which needs a thread with a Looper, normally the main thread.
     */
    public static void netNotAvail(Context context) {
        Toast.makeText(context, "Netwot not available", Toast.LENGTH_SHORT).show();
    }
    /**
     * Returns true when an active network exists and is connected or still connecting. A
     * connecting network counts, so a request made right after may still fail. With no active
     * network, getActiveNetworkInfo gives null, and the short-circuiting && returns false without
     * calling isConnectedOrConnecting. Reading network state needs the ACCESS_NETWORK_STATE
     * permission.
     */
    public static boolean isOnline(Context context){
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnectedOrConnecting()){
            return true ;
        }
        return false;
    }
}
