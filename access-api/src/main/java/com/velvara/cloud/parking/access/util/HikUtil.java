/*
 * Stateless static helpers that translate values between this platform's types and the string or
 * integer forms used by the Hik-side conversions. They cover offset timestamps, plate colour
 * names, integer hundredths versus two-decimal amounts, and payment type codes. They also fetch a
 * remote file over HTTP into memory, Base64-encode it, and look up a MasCmdEnum by its cmd string.
 * Most converters fall back to a default (the current time, blue, or a fixed pay type) instead of
 * failing.
 */
package com.velvara.cloud.parking.access.util;

import cn.hutool.core.codec.Base64Encoder;

import com.velvara.cloud.parking.component.base.enums.ColorEnum;
import com.velvara.cloud.parking.component.base.enums.MasCmdEnum;
import com.velvara.cloud.parking.component.base.enums.pay.PayTypeEnums;
import com.velvara.cloud.parking.component.utils.DateUtil;
import com.velvara.cloud.parking.component.utils.StringUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HikUtil {
    private static final Logger log = LoggerFactory.getLogger(HikUtil.class);


    /**
     * Pattern with a literal T and an XXX zone offset. It is used both to parse incoming times and
     * to format outgoing ones.
     */
    public static final String ISO_DATETIME_TIME_ZONE_FORMAT_YMDHMS_XXX = "yyyy-MM-dd'T'HH:mm:ssXXX";

    /**
     * Null, empty or unparseable input yields the current time rather than null, so callers cannot
     * tell a missing time from the present moment.
     */
    public static Date convertTime(String passTime){
        Date time = new Date();
        if(StringUtil.isNotEmpty(passTime)){
            try {
                time = DateUtil.parseDate(passTime,new String[]{ISO_DATETIME_TIME_ZONE_FORMAT_YMDHMS_XXX});
            } catch (ParseException e) {
                log.warn("时间解析失败,设置为当前时间：",e);
            }
        }
        return time;
    }

    /**
     * Matching is case-sensitive, so "Blue" or "red" fall to the blue default, as do null and
     * empty strings.
     */
    public static Integer convertCarNumColor(String plateColor){
        Integer color = ColorEnum.BLUE.getNum();
        if(StringUtil.isNotEmpty(plateColor)) {
            switch (plateColor) {
                case "blue":
                    color = ColorEnum.BLUE.getNum();
                    break;
                case "yellow":
                    color = ColorEnum.YELLOW.getNum();
                    break;
                case "black":
                    color = ColorEnum.BLACK.getNum();
                    break;
                case "white":
                    color = ColorEnum.WHITE.getNum();
                    break;
                case "green":
                    color = ColorEnum.GREEN.getNum();
                    break;
                case "other":
                    color = ColorEnum.OTHER.getNum();
                    break;
                default:
                    color = ColorEnum.BLUE.getNum();
            }
        }
        return color;
    }

    /**
     * Reverse of convertCarNumColor for ColorEnum numbers. Null returns blue before any lookup is
     * made.
     */
    public static String convertColorToHik(Integer carNumColor){
        String color = "blue";
        if(carNumColor == null){
            return color;
        }
        ColorEnum colorEnum = ColorEnum.getColorEnum(carNumColor);
        switch (colorEnum) {
            case BLUE:
                color = "blue";
                break;
            case YELLOW:
                color = "yellow";
                break;
            case BLACK:
                color = "black";
                break;
            case WHITE:
                color = "white";
                break;
            case GREEN:
                color = "green";
                break;
            case OTHER:
                color = "other";
                break;
            default:
                color = "blue";
        }
        return color;
    }

    /**
     * Treats the integer as hundredths: 1234 becomes 12.34 and 5 becomes 0.05, while null becomes
     * zero. HALF_UP never has to round, because dividing an integer by 100 is exact at two places.
     */
    public static BigDecimal convertMoney(Integer money){
        if(money == null){
            return BigDecimal.ZERO;
        }
        return new BigDecimal(money).divide(new BigDecimal(100),2,RoundingMode.HALF_UP);
    }

    /**
     * Scales by 100 and truncates with intValue, so 12.345 becomes 1234, not 1235. The argument
     * must be non-null, and results beyond int range keep only the low 32 bits.
     */
    public static Integer convertMoneyToHik(BigDecimal money){
        return money.multiply(new BigDecimal(100)).intValue();
    }

    /**
     * type must be non-null because intValue is called before any check. Unknown codes, and any
     * pay type outside the listed alipay and WeChat variants, return wechatPay.
     */
    public static String convertPayTypeToHik(Byte type){
        String payType = "wechatPay";
        PayTypeEnums payTypeEnum = PayTypeEnums.getEnum(type.intValue());
        if(payTypeEnum == null){
            return payType;
        }
        switch (payTypeEnum){
            case ALIPAY_SCAN:
            case ALIPAY_AUTH_CODE:
            case ALIPAY_APP:
            case ALIPAY_MINI_PROGRAM:
                payType = "alipay";
                break;
            case WECHART_SCAN:
            case WECHAT_AUTH_CODE:
            case WECHAT_MINI_PROGRAM:
                payType = "wechatPay";
                break;
            default:
                break;
        }
        return payType;
    }


    /**
     * wechatPay gives 1, alipay gives 2, and any other word also gives 2. A null argument throws
     * NullPointerException, because switching on a null String does so.
     */
    public static Integer convertPayType(String type){
        Integer payType = 2;
        switch (type) {
            case "wechatPay":
                payType = 1;
                break;
            case "alipay":
                payType = 2;
                break;
            default:
                break;
        }
        return payType;
    }
    /**
     * 支付类型编码转换，未匹配的编码返回1
     */
    public static Integer convertPayType(Integer type){
        // Several inputs share outputs: 1, 2 and 8 give 3; 4, 9 and 10 give 9; 3 gives 6; 5 gives
        // 10. Unboxing a null type throws before the switch.
        Integer payType = 1;
        switch (type) {
            case 1:
            case 2:
            case 8:
                payType = 3;
                break;
            case 3:
                payType = 6;
                break;
            case 4:
                payType = 9;
                break;
            case 5:
                payType = 10;
                break;
            case 9:
                payType = 9;
                break;
            case 10:
                payType = 9;
                break;
            default:
                break;
        }
        return payType;
    }

    /**
     * Reads the whole response body into memory in 4096-byte chunks and returns it. Any exception
     * is logged and turned into a null return after closing whatever was opened. This includes the
     * IOException that getInputStream raises for an HTTP error status.
     */
    public static byte[] downloadURL(String fileUrl) {
        InputStream in = null;
        HttpURLConnection connection = null;
        try {
            // 构建URL对象
            URL url = new URL(fileUrl);

            // 返回一个 URLConnection对象，它表示到URL所引用的远程对象的连接
            connection = (HttpURLConnection) url.openConnection();

            // 1 连接
            connection.connect();
            in = connection.getInputStream();

            // 构建一个数组缓存字节
            byte[] buffer = new byte[4096];

            int count = 0;
            //当count不大于0的时候，即结束循环
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The loop stops once read returns -1 at end of stream, or returns zero bytes.
            while ((count = in.read(buffer)) > 0) {
                // 2、读数据，将输入流写到内存输出流
                out.write(buffer, 0, count);
            }
            // 3、关闭连接
            in.close();
            connection.disconnect();
            return out.toByteArray();
        } catch (Exception e) {
            // 捕捉异常
            log.error("请求异常: ",e);
            if(in != null){
                try {
                    in.close();
                } catch (IOException ex) {
                    log.error("请求异常: ",ex);
                }
            }
            if(connection != null){
                connection.disconnect();
            }
        }
        return null;
    }
    /**
     * Download failure hands a null array to the encoder. If encoding throws, the exception is
     * logged and null is returned.
     */
    public static String getBase64Image(String url) {
        byte[] imageBytes = downloadURL(url);
        String res = null;
        try {
            res = Base64Encoder.encode(imageBytes);
        } catch (Exception e) {
            log.error("图片转base64异常: ",e);
        }
        return res;
    }

    /**
     * 获取接口类型
     */
    public static MasCmdEnum getCmdEnum(String syncMethod){
        // Linear search by exact cmd string. Returns null when no constant matches.
        for(MasCmdEnum masCmdEnum : MasCmdEnum.values()){
            if(masCmdEnum.getCmd().equals(syncMethod)){
                return masCmdEnum;
            }
        }
        return null;
    }

    /**
     * 转海康时间格式
     */
    public static String convertTimeToHik(Long passTime){
        // passTime is epoch milliseconds, and null means now. If formatting throws, the empty
        // string is returned instead of a timestamp.
        String time = "";
        if(passTime == null){
            passTime = new Date().getTime();
        }
        try {
            time = DateUtil.dateToString(new Date(passTime),HikUtil.ISO_DATETIME_TIME_ZONE_FORMAT_YMDHMS_XXX);
        } catch (Exception e) {
            log.warn("时间解析失败,设置为当前时间：",e);
        }
        return time;
    }

    /**
     * 中文颜色转海康颜色
     */
    public static String convertColorToHik(String carNumColor){
        // Only the five listed Chinese names are mapped. Any other name becomes blue, so this
        // overload never yields "other".
        String color = "blue";
        if(carNumColor == null){
            return color;
        }
        switch (carNumColor) {
            case "蓝色":
                color = "blue";
                break;
            case "黄色":
                color = "yellow";
                break;
            case "黑色":
                color = "black";
                break;
            case "白色":
                color = "white";
                break;
            case "绿色":
                color = "green";
                break;
            default:
                color = "blue";
        }
        return color;
    }

    /**
     * Reads a yyyy-MM-dd HH:mm:ss string and rewrites it in the offset pattern. Null or
     * unparseable input keeps the current time, and a formatting failure returns an empty string.
     */
    public static String convertTimeToHik(String passTime){
        String time = "";
        Date date = new Date();
        if(passTime != null){
            try {
                date = DateUtil.parseDate(passTime,new String[]{"yyyy-MM-dd HH:mm:ss"});
            } catch (ParseException e) {
                log.warn("解析时间失败",e);
            }
        }

        try {
            time = DateUtil.dateToString(date,HikUtil.ISO_DATETIME_TIME_ZONE_FORMAT_YMDHMS_XXX);
        } catch (Exception e) {
            log.warn("时间解析失败,设置为当前时间：",e);
        }
        return time;
    }

    /**
     * Tries the date-only pattern first and, if that fails, the full datetime pattern. If both
     * fail, the current time is formatted instead, and a formatting failure returns an empty
     * string.
     */
    public static String convertTimeToHikOnlyDay(String passTime){
        String time = "";
        Date date = new Date();
        if(passTime != null){
            try {
                date = DateUtil.parseDate(passTime,new String[]{"yyyy-MM-dd"});
            } catch (ParseException e) {
                log.warn("解析时间失败1",e);
                try {
                    date = DateUtil.parseDate(passTime,new String[]{"yyyy-MM-dd HH:mm:ss"});
                } catch (ParseException ex) {
                    log.warn("解析时间失败2",ex);
                }
            }
        }

        try {
            time = DateUtil.dateToString(date,HikUtil.ISO_DATETIME_TIME_ZONE_FORMAT_YMDHMS_XXX);
        } catch (Exception e) {
            log.warn("时间解析失败,设置为当前时间：",e);
        }
        return time;
    }
}
