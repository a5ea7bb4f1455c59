package com.pelsator.zeelsinternational.activitys;

/**
 * Values shared between screens.
 */
public class Constants {
    // "1" makes CelebImageActivity ask for a section-wise gallery; anything else, a celebration's.
    public static String Sectionwise_gallary_images = "0";
    // "Yes" when the server allows image downloads (set by CelebImageActivity), else "No".
    public static String Cheeckdonload = "No";
}
