/*
 * Describes how pictures are uploaded, whether full and small pictures exist, and whether the
 * entry and exit pictures were pushed, with optional Alibaba Cloud OSS details. When parsing,
 * fastjson also accepts carInImageFlag and carOutImageFlag for the two push flags.
 */
package com.velvara.cloud.parking.access.dto.base;

import com.alibaba.fastjson.annotation.JSONField;
import com.velvara.cloud.parking.access.enums.SubUploadPicModeEnums;
import lombok.Data;

/**
 * 统一参数返回图片上传结果
 */
@Data
public class PicUploadResultDto {
    /**
     * 上传图片方式
     */
    private String uploadMode;

    /**
     * 是否全景照片
     */
    private Boolean fullPic;

    /**
     * 是否含有小图
     */
    private Boolean smallPic;
    /**
     * 入场图是否推送成功（默认：true）
     */
    @JSONField(alternateNames = "carInImageFlag")
    private Boolean carInPicFlag;

    /**
     * 出场图是否推送成功（默认：true）
     */
    @JSONField(alternateNames = "carOutImageFlag")
    private Boolean carOutPicFlag;
    /**
     * 阿里云OSS信息
     */
    private AliOSSInfoDto alioss;

    /**
     * Returns a new preset on each call, so a caller can change it freely: DEFAULT upload mode,
     * both push flags true, a full picture but no small picture, and no OSS info.
     */
    public static PicUploadResultDto defaultPicResult() {
        PicUploadResultDto picUploadResultDto = new PicUploadResultDto();
        picUploadResultDto.setUploadMode(SubUploadPicModeEnums.DEFAULT.getMode());
        picUploadResultDto.setCarInPicFlag(true);
        picUploadResultDto.setCarOutPicFlag(true);
        picUploadResultDto.setFullPic(true);
        picUploadResultDto.setSmallPic(false);
        picUploadResultDto.setAlioss(null);
        return picUploadResultDto;
    }

}
