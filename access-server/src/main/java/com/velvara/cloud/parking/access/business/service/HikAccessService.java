/*
 * Receives events from the Hik platform and carries cloud actions back to it. A topology event
 * upserts the parking lot, syncs its lanes, replaces the lanes' ETC devices and makes sure QR rows
 * exist. Entry, exit, picture and charge events become records that AcCarInOutService sends to
 * Kafka. Pre-entry and pre-exit events cache the lane's pending vehicle in Redis under PREPARE_KEY
 * plus the lane id, and MessageSyncService.scanQr reads that cache later. Gate opening goes
 * through MessageSyncService, and code payments go through the pay client.
 */
package com.velvara.cloud.parking.access.business.service;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.velvara.cloud.parking.access.bo.ParkingLotLane;
import com.velvara.cloud.parking.access.business.feign.PayFeignClient;
import com.velvara.cloud.parking.access.business.feign.PlatformFeignClient;
import com.velvara.cloud.parking.access.business.mapper.OpenIdCarInRelationMapper;
import com.velvara.cloud.parking.access.domain.hik.EtcDevice;
import com.velvara.cloud.parking.access.domain.hik.LaneQr;
import com.velvara.cloud.parking.access.domain.hik.OpenIdCarInRelation;
import com.velvara.cloud.parking.access.domain.lot.AcLane;
import com.velvara.cloud.parking.access.domain.lot.AcParkingLot;
import com.velvara.cloud.parking.access.domain.record.AcCarCharge;
import com.velvara.cloud.parking.access.domain.record.AcCarInOut;
import com.velvara.cloud.parking.access.dto.hik.GetLaneQrParam;
import com.velvara.cloud.parking.access.dto.hik.HikParkingLotTopologyDto;
import com.velvara.cloud.parking.access.dto.hik.device.HikLanInfo;
import com.velvara.cloud.parking.access.dto.hik.pay.HikAutoPayParam;
import com.velvara.cloud.parking.access.dto.hik.pay.HikAutoPayQueryParam;
import com.velvara.cloud.parking.access.dto.hik.pay.HikAutoPayResult;
import com.velvara.cloud.parking.access.dto.hik.record.HicCarInOutPic;
import com.velvara.cloud.parking.access.dto.hik.record.HikCarInOut;
import com.velvara.cloud.parking.access.dto.hik.record.HikCarInPrepare;
import com.velvara.cloud.parking.access.dto.hik.record.HikCarOutPrepare;
import com.velvara.cloud.parking.access.dto.hik.record.HikChargeRecord;
import com.velvara.cloud.parking.access.dto.hik.result.CarInPrePareResult;
import com.velvara.cloud.parking.access.dto.hik.result.CarOutrePareResult;
import com.velvara.cloud.parking.access.dto.hik.result.GetLaneQrResult;
import com.velvara.cloud.parking.access.dto.hik.sync.OpenSluiceParam;
import com.velvara.cloud.parking.access.dto.hik.sync.record.HikCarInOutDto;
import com.velvara.cloud.parking.access.dto.pay.AuthCodePayDTO;
import com.velvara.cloud.parking.access.dto.platform.PlatformAddDTO;
import com.velvara.cloud.parking.access.dto.sync.SyncAccessMessage;
import com.velvara.cloud.parking.access.enums.AccessI18nEnum;
import com.velvara.cloud.parking.component.base.enums.DirectType;
import com.velvara.cloud.parking.component.base.exception.BusinessRuntimeException;
import com.velvara.cloud.parking.component.redis.RedisStringUtil;
import com.velvara.cloud.parking.component.utils.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Description: 海康平台接入
 */
@Service
public class HikAccessService {

    /**
     * 车道的预进/预出车信息（redis key 前缀 + 车道编号）
     */
    public static final String PREPARE_KEY = "hik_lane_prepare_";

    @Autowired
    private AcParkingLotService acParkingLotService;

    @Autowired
    private AcLaneService acLaneService;

    @Autowired
    private AcCarInOutService acCarInOutService;

    @Autowired
    private LaneQrService laneQrService;

    @Autowired
    private EtcDeviceService etcDeviceService;

    @Autowired
    private MessageSyncService messageSyncService;

    @Autowired
    private PlatformFeignClient platformFeignClient;

    @Autowired
    private PayFeignClient payFeignClient;

    @Autowired
    private RedisStringUtil redisStringUtil;

    @Autowired
    private OpenIdCarInRelationMapper openIdCarInRelationMapper;

    /**
     * The platform id must be settled before lanes, ETC devices and QR rows are built, because
     * each of them is stamped with it.
     */
    public void parkingLotTopologyEvent(HikParkingLotTopologyDto dto) {
        AcParkingLot parkingLot = dto.getParkingLot();
        // The lot is looked up by its code only; the first argument is passed as null.
        AcParkingLot stored = acParkingLotService.getParkingLot(null, parkingLot.getParkingLotCode());
        if (stored != null) {
            // For a known lot, the stored id and platform id are copied onto the incoming lot, so
            // the update refers to the existing row.
            parkingLot.setId(stored.getId());
            parkingLot.setPlatformId(stored.getPlatformId());
            acParkingLotService.sendToParkingLotKafka(parkingLot);
        } else {
            // For an unknown lot code, a platform is created through the platform client, and the
            // response data, cast to String, becomes the lot's platform id.
            parkingLot.setPlatformId((String) platformFeignClient.add(PlatformAddDTO.initHicPlatform(parkingLot)).getData());
            acParkingLotService.forwardAndAdd(parkingLot);
        }
        ParkingLotLane parkingLotLane = dto.getParkingLotLan(parkingLot.getPlatformId(), parkingLot.getParkingLotCode());
        acLaneService.syncParkingLotLane(parkingLotLane);
        for (HikLanInfo lanInfo : dto.getLanInfoList()) {
            EtcDevice etcDevice = EtcDevice.initEtcDeviceInfo(lanInfo);
            // Lanes for which initEtcDeviceInfo returns null are skipped, so only lanes with ETC
            // data touch the device table.
            if (etcDevice != null) {
                etcDevice.setPlatformId(parkingLot.getPlatformId());
                etcDevice.setParkingLotId(parkingLot.getId());
                etcDeviceService.replaceLaneEtcDevice(etcDevice);
            }
        }
        // One lot-level QR is added, then one QR per lane. Because addIfAbsent checks for a stored
        // row first, a repeated topology event adds no duplicates.
        laneQrService.addIfAbsent(LaneQr.of(parkingLot));
        for (AcLane lane : parkingLotLane.getLanes()) {
            laneQrService.addIfAbsent(LaneQr.of(lane));
        }
    }

    public void carInOrOUt(HikCarInOut carInOut) {
        // The checkCanOut validation runs only for exit events.
        if (!carInOut.isCarIn()) {
            carInOut.checkCanOut();
        }
        AcCarInOut acCarInOut = carInOut.getCarInData();
        // Lane and lot data are applied before setMoney, and both happen before the record is sent
        // to the consume record topic.
        acCarInOut.setInfoFromLane(acLaneService.getLaneWithLot(carInOut.getLaneID()));
        acCarInOut.setMoney();
        acCarInOutService.sendToConsumeRecordKafka(acCarInOut);
    }

    public void updateCarInOrOutPic(HicCarInOutPic carInOutPic) {
        // A picture event is matched to an existing record by its record UUID. An unknown UUID
        // throws, and a known one is sent again with its pictures through the same Kafka path.
        AcCarInOut acCarInOut = acCarInOutService.getByUniqueId(carInOutPic.getRecordUUID());
        if (acCarInOut == null) {
            throw BusinessRuntimeException.createI18nBusinessException(AccessI18nEnum.VALID_CAR_IN_OUT_RECORD_NOT_EXISTS);
        }
        acCarInOut.setInfoFromLane(acLaneService.getLaneWithLot(acCarInOut.getLaneCode()));
        acCarInOut.setPicInfo(carInOutPic);
        acCarInOutService.sendToConsumeRecordKafka(acCarInOut);
    }

    public void charge(HikChargeRecord chargeRecord) {
        AcCarCharge acCarCharge = chargeRecord.getAcCarCharge();
        AcCarInOut carIn = getCarIn(chargeRecord.getInRecordUUID());
        // When no entry record matches inRecordUUID, initPropsFrom receives null instead of a
        // lane.
        acCarCharge.initPropsFrom(carIn == null ? null : acLaneService.getLaneWithLot(carIn.getLaneCode()));
        acCarInOutService.sendToConsumeDetailKafka(acCarCharge);
    }

    public CarInPrePareResult handleInPrepare(HikCarInPrepare inPrepare) {
        // The cache is written before the release decision, so a later QR scan on this lane finds
        // the vehicle even when it is held. The next pre-event on the same lane overwrites it.
        redisStringUtil.add(PREPARE_KEY + inPrepare.getLaneID(), JSON.toJSONString(HikCarInOutDto.valueOf(inPrepare)));
        // A vehicle whose plate number is missing gets a not-release result; every other vehicle
        // is released.
        if (inPrepare.noCarNum()) {
            return CarInPrePareResult.createNotReleaseRes(inPrepare);
        }
        return CarInPrePareResult.createReleaseRes(inPrepare);
    }

    public CarOutrePareResult handleOutPrepare(HikCarOutPrepare outPrepare) {
        // The second argument to valueOf is true when the exit has no entry record UUID.
        redisStringUtil.add(PREPARE_KEY + outPrepare.getLaneID(),
                JSON.toJSONString(HikCarInOutDto.valueOf(outPrepare, StringUtil.isEmpty(outPrepare.getInRecordUUID()))));
        // A needPay above zero holds the vehicle and returns the lane's QR so the driver can scan
        // and pay. A null or zero needPay releases the vehicle at once.
        if (outPrepare.getNeedPay() != null && outPrepare.getNeedPay() > 0) {
            return CarOutrePareResult.createNotReleaseRes(outPrepare, laneQrService.getByLaneCode(outPrepare.getLaneID()));
        }
        return CarOutrePareResult.createReleaseRes();
    }

    public void doOpenSluice(String laneId) {
        messageSyncService.downRequestSync(SyncAccessMessage.initHikOpenSluiceMessage(OpenSluiceParam.valueBy(laneId)));
    }

    /**
     * The open id is matched against rows that MessageSyncService.scanQr inserts when a driver
     * scans an entry lane QR. No row throws; with several rows, the first one returned picks the
     * lane whose gate opens.
     */
    public void doOpenSluiceForNoCarNum(String openId) {
        List<OpenIdCarInRelation> relations = openIdCarInRelationMapper.selectList(
                new EntityWrapper<OpenIdCarInRelation>().eq("open_uuid", openId));
        if (relations.isEmpty()) {
            throw BusinessRuntimeException.createI18nBusinessException(AccessI18nEnum.NO_PAAS_AND_CALL_CLOUD_SEAT);
        }
        doOpenSluice(relations.get(0).getLaneId());
    }

    public GetLaneQrResult getLaneQr(GetLaneQrParam param) {
        List<GetLaneQrResult.Result> results = new ArrayList<>();
        // Null data gives an empty result list. Otherwise each requested lane adds one entry, and
        // its QR may be null when none is stored.
        if (param.getData() != null) {
            for (GetLaneQrParam.Param laneParam : param.getData()) {
                results.add(GetLaneQrResult.Result.valueOf(laneParam, laneQrService.getByLaneCode(laneParam.getLaneID())));
            }
        }
        GetLaneQrResult result = new GetLaneQrResult();
        result.setData(results);
        return result;
    }

    public HikAutoPayResult authCodePay(HikAutoPayParam autoPayParam) {
        AuthCodePayDTO authCodePayDTO = AuthCodePayDTO.valueOf(autoPayParam);
        // The entry record found by inRecordUUID supplies the payment properties. The pay client's
        // data is then cast to Integer to build the result.
        authCodePayDTO.setPayProps(getCarIn(autoPayParam.getInRecordUUID()));
        return HikAutoPayResult.valueOf((Integer) payFeignClient.authCodePay(authCodePayDTO).getData());
    }

    public HikAutoPayResult getAuthCodePayStatus(HikAutoPayQueryParam queryParam) {
        return HikAutoPayResult.valueOf((Integer) payFeignClient.status(queryParam.getOrderNo()).getData());
    }

    private AcCarInOut getCarIn(String inRecordUUID) {
        // Looks up the entry record by record UUID with the IN direction code; the first argument
        // is passed as null.
        return acCarInOutService.getRecord(null, inRecordUUID, DirectType.IN.getCode());
    }
}
