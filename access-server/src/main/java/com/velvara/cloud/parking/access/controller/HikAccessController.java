/*
 * Exposes the HTTP endpoints that the Hik side calls to report parking-lot topology, free-space
 * changes, vehicle passes, pass pictures and bills, to ask whether an entry or exit barrier may
 * open, and to run barcode payments. Each handler passes its request body to HikAccessService,
 * except the free-space report, which goes to AcParkingLotService. Report handlers answer with a
 * plain success ResultMessage once the service call returns. The barrier, lane QR and payment
 * handlers instead return the service's own result object, so the caller reads the decision from
 * its fields. The controller holds no state of its own between calls.
 */
package com.velvara.cloud.parking.access.controller;

import com.velvara.cloud.parking.access.business.service.AcParkingLotService;
import com.velvara.cloud.parking.access.business.service.HikAccessService;
import com.velvara.cloud.parking.access.dto.hik.GetLaneQrParam;
import com.velvara.cloud.parking.access.dto.hik.HikChildParkingLotTopologyDto;
import com.velvara.cloud.parking.access.dto.hik.HikParkingLotDynamicInfoDto;
import com.velvara.cloud.parking.access.dto.hik.HikParkingLotTopologyDto;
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
import com.velvara.cloud.parking.component.base.annotation.Log;
import com.velvara.cloud.parking.component.base.result.ResultMessage;

import java.util.Objects;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 海康接入控制器，用于接收海康平台上报的事件和调用相关服务
 * @FileName: HikAccessController.java
 **/
@RequestMapping("/hik/iot/global/0-global/model")
@RestController
public class HikAccessController {

    private static final Logger log = LoggerFactory.getLogger(HikAccessController.class);

    /**
     * Serves every endpoint in this controller except parkingLotDynamicInfo.
     */
    @Autowired
    private HikAccessService hikAccessService;

    /**
     * Used only by parkingLotDynamicInfo.
     */
    @Autowired
    private AcParkingLotService acParkingLotService;

    /**
     * 上报停车场拓扑结构
     * @param dto
     * @return
     */
    @PostMapping("/event/report/ParkingLot/ParkingLotTopologyEvent")
    @Log(description = "海康-上报停车场拓扑结构")
    public ResultMessage parkingLotTopologyEvent(@RequestBody HikParkingLotTopologyDto dto) {
        // The child-lot endpoint below reuses this same service call once per child lot.
        hikAccessService.parkingLotTopologyEvent(dto);
        return ResultMessage.createSuccessResult();
    }

    /**
     * 上报【子】停车场拓扑结构
     * @param dto
     * @return
     */
    @PostMapping("/event/report/ParkingLot/ChildParkingLotTopologyEvent")
    @Log(description = "海康-上报【子】停车场拓扑结构")
    public ResultMessage childParkingLotTopologyEvent(@RequestBody HikChildParkingLotTopologyDto dto) {
        // A null body or an empty child list is not an error: nothing is processed and success is
        // still returned. Otherwise each child is handled in list order exactly as a single-lot
        // report would be, so a body with three children makes three parkingLotTopologyEvent
        // calls.
        if (Objects.nonNull(dto) && CollectionUtils.isNotEmpty(dto.getChildDto())) {
            for (HikParkingLotTopologyDto parkingLotDto : dto.getChildDto()) {
                hikAccessService.parkingLotTopologyEvent(parkingLotDto);
            }
        }

        return ResultMessage.createSuccessResult();
    }

    /**
     * 车场余位变化
     * @param dto
     * @return
     */
    @PostMapping("/event/report/ParkingLot/ParkingLotDynamicInfo")
    @Log(description = "海康-车场余位变化")
    public ResultMessage parkingLotDynamicInfo(@RequestBody HikParkingLotDynamicInfoDto dto) {
        // Only the parkingLot part of the body is passed on; no other field of the dynamic-info
        // body is read here.
        acParkingLotService.sendToLotReportKafka(dto.getParkingLot());
        return ResultMessage.createSuccessResult();
    }

    /**
     * 进出车记录
     * @param dto
     * @return
     */
    @PostMapping("/service/operate/VehicleEnterExit/CheckPassVehicleData")
    @Log(description = "海康-进出车")
    public ResultMessage checkPassVehicleData(@RequestBody HikCarInOut dto) {
        // Entries and exits share this one endpoint and the same carInOrOUt call.
        hikAccessService.carInOrOUt(dto);
        return ResultMessage.createSuccessResult();
    }

    /**
     * 上报进出车记录图片
     * @param picDto
     * @return
     */
    @PostMapping("/service/operate/VehicleEnterExit/CheckPassVehicleDataPicUpSucc")
    @Log(description = "海康-过车数据图片上传")
    public ResultMessage checkPassVehicleDataPic(@RequestBody HicCarInOutPic picDto) {
        // Pass pictures are reported separately from the pass record itself and go to
        // updateCarInOrOutPic.
        hikAccessService.updateCarInOrOutPic(picDto);
        return ResultMessage.createSuccessResult();
    }

    /**
     * 预进车
     * @param carinPrepareVo
     * @return
     */
    @PostMapping("/service/operate/VehicleEnterExit/RequestEntranceOpenBarrier")
    @Log(description = "海康-预进车")
    public CarInPrePareResult requestEntranceOpenBarrier(@RequestBody HikCarInPrepare carinPrepareVo) {

        // Unlike the report endpoints, the service's result is the response body itself rather
        // than being wrapped in a ResultMessage, so its fields are the answer to the barrier
        // request.
        return hikAccessService.handleInPrepare(carinPrepareVo);
    }

    /**
     * 预出车
     * @param carOutPrepareVo
     * @return
     */
    @PostMapping("/service/operate/VehicleEnterExit/RequestOpenBarrier")
    @Log(description = "海康-预出车")
    public CarOutrePareResult requestOpenBarrier(@RequestBody HikCarOutPrepare carOutPrepareVo) {

        // Same pattern as the entry request: the CarOutrePareResult from handleOutPrepare is
        // returned unwrapped.
        return hikAccessService.handleOutPrepare(carOutPrepareVo);
    }

    /**
     * 同步账单信息
     * @param chargeRecord
     * @return
     */
    @PostMapping("/service/operate/VehiclePay/CheckBillData")
    @Log(description = "海康-同步账单信息")
    public ResultMessage checkBillData(@RequestBody HikChargeRecord chargeRecord) {
        // Answered with success once charge returns; the bill data is not echoed back.
        hikAccessService.charge(chargeRecord);
        return ResultMessage.createSuccessResult();
    }

    /**
     * 手动开闸
     * @param laneId
     * @return
     */
    @GetMapping("/openSluice")
    @Log(description = "海康-手动开闸")
    public ResultMessage openSluice(@RequestParam("laneId") String laneId) {
        // laneId is a required query parameter, since @RequestParam is required by default, so
        // Spring rejects a request without it before doInOpenSluice is reached.
        hikAccessService.doOpenSluice(laneId);
        return ResultMessage.createSuccessResult();
    }

    /**
     * 无牌车开闸
     * @param openId
     * @return
     */
    @GetMapping("/noCarNum/openSluice")
    @Log(description = "海康-无牌车开闸")
    public ResultMessage openSluiceForNoCarNum(@RequestParam("openId") String openId) {
        // Keyed by openId rather than by plate or lane; like laneId above, a missing openId is
        // rejected by Spring before the service is called.
        hikAccessService.doOpenSluiceForNoCarNum(openId);
        return ResultMessage.createSuccessResult();
    }

    /**
     * Returns the GetLaneQrResult from getLaneQr unwrapped, like the barrier endpoints.
     */
    @PostMapping("/service/operate/VehicleEnterExit/GetLaneQRCode")
    @Log(description = "海康-获取车道二维码")
    public GetLaneQrResult getLaneQRCode(@RequestBody GetLaneQrParam param) {
        return hikAccessService.getLaneQr(param);
    }

    /**
     * 条形码支付
     * @param autoPayParam
     * @return
     */
    @PostMapping("/service/query/VehiclePay/RequestVehiclePayCost")
    @Log(description = "海康-条形码支付")
    public HikAutoPayResult authCodePay(@RequestBody HikAutoPayParam autoPayParam) {
       // Starts a barcode payment and returns the service's HikAutoPayResult directly; the status
       // endpoint below reads the outcome using a HikAutoPayQueryParam.
       return hikAccessService.authCodePay(autoPayParam);
    }

    /**
     * 获取支付结果
     * @param queryParam
     * @return
     */
    @PostMapping("/service/query/VehiclePay/GetVehiclePayCostStatus")
    @Log(description = "海康-条形码支付-获取支付结果")
    public HikAutoPayResult getAuthCodePayStatus(@RequestBody HikAutoPayQueryParam queryParam) {
        // Returns the same HikAutoPayResult type as the payment request, so both steps share one
        // response shape.
        return hikAccessService.getAuthCodePayStatus(queryParam);
    }
}
