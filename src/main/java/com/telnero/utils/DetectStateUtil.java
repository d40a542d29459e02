/*
 * Rates the brightness of an NV21 frame by averaging every tenth byte of its luma plane and
 * returning a state code. The count field carries over between calls, so the dark code needs
 * several dark frames in a row.
 */
package com.telnero.utils;

public class DetectStateUtil {
    private int count=0;
    //检测曝光
    public int detectExposureLight(byte[] data,int width,int height){
        long s=0;
        long sum=0;
        long dataLen = (long) width * (long) height;
        // An NV21 buffer holds width*height*1.5 bytes, for example 460800 for 640x480; other
        // lengths skip the check and return 0.
        if (Math.abs(data.length - (dataLen * 1.5f)) < 0.00001f) {// 数据长度要和NV21数据长度相匹配
            for (int i=0;i<dataLen;i+=10){
                sum+=((long)(data[i])&0xff);  //算出Y的平均值
            }
            s = sum / (dataLen / 10);
            if (s<50){
                // The dark code is returned only on the sixth consecutive dark frame; every other
                // branch resets count.
                count++;
                if (count>5){  //暗光
                    return 3;
                }
            }
            else if(s>50&&s<110){ //耀光
                count=0;
                return -200;
            }
            else if(s>110){  //眩光
                count=0;
                return -1;
            }
            else{  //正常光线
                count=0;
            }
        }
        return 0;
    }
}
