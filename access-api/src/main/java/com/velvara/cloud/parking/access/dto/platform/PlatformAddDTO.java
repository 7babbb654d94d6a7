/*
 * Describes a platform to add; unknown JSON properties are ignored when deserializing.
 */
package com.velvara.cloud.parking.access.dto.platform;

import com.velvara.cloud.parking.access.domain.lot.AcParkingLot;
import com.velvara.cloud.parking.access.enums.SyncPlatformEnum;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class PlatformAddDTO {
    //机构编码
    private String orgCode;
    //平台名称
    private String platformName;
    //是否本地接入
    private Integer isLocalConnect ;
    //对接类型
    private Integer abutmentType;
    //IP
    private String ip;

    /**
     * Builds the name from the lot code plus a fixed suffix and copies the lot IP; the org code,
     * local flag and HIK abutment type are constants. A null lot throws NullPointerException.
     */
    public static PlatformAddDTO initHicPlatform(AcParkingLot parkingLot){
        PlatformAddDTO dto=new PlatformAddDTO();
        dto.setOrgCode("001");
        dto.setPlatformName(parkingLot.getParkingLotCode()+"_平台");
        dto.setIp(parkingLot.getIp());
        dto.setIsLocalConnect(1);
        dto.setAbutmentType(SyncPlatformEnum.HIK.getType());
        return dto;
    }
}
