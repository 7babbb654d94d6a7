package com.velvara.cloud.parking.access.dto.base;

import lombok.Data;

/**
 * 阿里云OSS上传信息（默认上传方式不使用）
 */
@Data
public class AliOSSInfoDto {
}
