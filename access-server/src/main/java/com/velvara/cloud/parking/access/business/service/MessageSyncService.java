/*
 * Turns cloud commands into HTTP calls on the Hik platform. downRequestSync picks a handler from
 * the method name, first through HikUtil's MasCmdEnum mapping and then through MasCmdExEnum. Each
 * handler builds a Hik parameter object and posts it through requestHik. Some handlers keep local
 * state in step: block list rows, open-id to entry relations, and the lane pre-events that
 * HikAccessService caches in Redis. Query-like commands return a SyncResult and the others return
 * null. Any failed outbound call becomes a REQUEST_PLATFORM_ERROR exception.
 */
package com.velvara.cloud.parking.access.business.service;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.velvara.cloud.parking.access.business.mapper.BlockListMapper;
import com.velvara.cloud.parking.access.business.mapper.OpenIdCarInRelationMapper;
import com.velvara.cloud.parking.access.domain.hik.BlockList;
import com.velvara.cloud.parking.access.domain.hik.LaneQr;
import com.velvara.cloud.parking.access.domain.hik.OpenIdCarInRelation;
import com.velvara.cloud.parking.access.dto.hik.result.BlockListResult;
import com.velvara.cloud.parking.access.dto.hik.result.CarInPrePareResult;
import com.velvara.cloud.parking.access.dto.hik.result.CarOutrePareResult;
import com.velvara.cloud.parking.access.dto.hik.result.GetFeeResult;
import com.velvara.cloud.parking.access.dto.hik.sync.ChargeNotifyParam;
import com.velvara.cloud.parking.access.dto.hik.sync.GetFeeParam;
import com.velvara.cloud.parking.access.dto.hik.sync.OpenSluiceParam;
import com.velvara.cloud.parking.access.dto.hik.sync.ScanQrDto;
import com.velvara.cloud.parking.access.dto.hik.sync.block.ParkingBlockList;
import com.velvara.cloud.parking.access.dto.hik.sync.record.GetPassPicParam;
import com.velvara.cloud.parking.access.dto.hik.sync.record.GetPassPicResult;
import com.velvara.cloud.parking.access.dto.hik.sync.record.HikCarInOutDto;
import com.velvara.cloud.parking.access.dto.hik.sync.record.RecordAddParam;
import com.velvara.cloud.parking.access.dto.hik.sync.record.RecordDelParam;
import com.velvara.cloud.parking.access.dto.hik.sync.record.RecordModifyParam;
import com.velvara.cloud.parking.access.dto.hik.sync.record.RecordSearchParam;
import com.velvara.cloud.parking.access.dto.hik.sync.record.RecordSearchResult;
import com.velvara.cloud.parking.access.dto.hik.sync.white.HikAddWhiteList;
import com.velvara.cloud.parking.access.dto.hik.sync.white.HikSearchOrDelWhiteList;
import com.velvara.cloud.parking.access.dto.hik.sync.white.HikUpdateWhiteList;
import com.velvara.cloud.parking.access.dto.hik.sync.white.WhiteListSyncContext;
import com.velvara.cloud.parking.access.dto.sync.SyncAccessMessage;
import com.velvara.cloud.parking.access.dto.sync.SyncResult;
import com.velvara.cloud.parking.access.enums.AccessI18nEnum;
import com.velvara.cloud.parking.access.enums.BlackOperateTypeEnum;
import com.velvara.cloud.parking.access.enums.HikPicTypeEnum;
import com.velvara.cloud.parking.access.enums.HikSyncMethodEnum;
import com.velvara.cloud.parking.access.enums.MasCmdExEnum;
import com.velvara.cloud.parking.access.enums.hik.RecordOperateTypeEnum;
import com.velvara.cloud.parking.access.util.HikUtil;
import com.velvara.cloud.parking.component.base.enums.DirectType;
import com.velvara.cloud.parking.component.base.enums.MasCmdEnum;
import com.velvara.cloud.parking.component.base.exception.BusinessRuntimeException;
import com.velvara.cloud.parking.component.redis.RedisStringUtil;
import com.velvara.cloud.parking.component.utils.StringUtil;
import com.velvara.cloud.parking.component.utils.collection.CollectionUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.env.Environment;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestTemplate;

/**
 * @Description: 云平台命令下发海康平台
 */
@Service
public class MessageSyncService {

    private static final Logger log = LoggerFactory.getLogger(MessageSyncService.class);

    @Autowired
    private RestTemplate restTemplate;

    @Autowired
    private Environment environment;

    @Autowired
    private RedisStringUtil redisStringUtil;

    @Autowired
    private AcLaneService acLaneService;

    @Autowired
    private LaneQrService laneQrService;

    @Autowired
    private AcCarInOutService acCarInOutService;

    @Autowired
    private BlockListMapper blockListMapper;

    @Autowired
    private OpenIdCarInRelationMapper openIdCarInRelationMapper;

    public SyncResult downRequestSync(SyncAccessMessage syncMessage) {
        JSONObject params = syncMessage.getParams();
        // HikUtil maps the method name to a MasCmdEnum. A name it cannot map, or one that maps to
        // a constant without a case below, falls through to the MasCmdExEnum lookup.
        MasCmdEnum cmdEnum = HikUtil.getCmdEnum(syncMessage.getMethod());
        if (cmdEnum != null) {
            switch (cmdEnum) {
                case IPMS_PARKING_OPEN_SLUICE:
                    requestHik(HikSyncMethodEnum.OPEN_SLUICE, OpenSluiceParam.valueOf(params));
                    // Commands that only push data to Hik return null, so the caller gets no
                    // result.
                    return null;
                case IPMS_PARKING_WHITE_LIST:
                    syncWhiteList(WhiteListSyncContext.valueOf(params));
                    return null;
                case IPMS_PARKING_BLACK_LIST:
                    syncBlockList(ParkingBlockList.valueOf(params));
                    return null;
                case IPMS_PARKING_RECORD:
                    // Record commands can return a result, but only a search that finds something
                    // returns one.
                    return syncRecord(HikCarInOutDto.valueOf(params));
                case IPMS_PARKING_GET_FEE:
                    return getFee(GetFeeParam.MobileGetFeeParam.valueOf(params));
                case IPMS_PARKING_CHARGE_NOTIFY:
                    requestHik(HikSyncMethodEnum.CHARGE_NOTIFY,
                            ChargeNotifyParam.NotifyHikParam.valueOf(ChargeNotifyParam.MobileNotifyParam.valueOf(params)));
                    return null;
                case IPMS_PARKING_SCAN_QR:
                    return scanQr(ScanQrDto.ScanCodeParam.valueOf(params));
                default:
                    break;
            }
        }
        MasCmdExEnum cmdExEnum = MasCmdExEnum.getCmdExEnum(syncMessage.getMethod());
        if (cmdExEnum == null) {
            // A method known to neither enum throws REQUEST_PLATFORM_ERROR_PARAM.
            throw BusinessRuntimeException.createI18nBusinessException(AccessI18nEnum.REQUEST_PLATFORM_ERROR_PARAM);
        }
        switch (cmdExEnum) {
            case PRE_ENTER_NOTIFY:
                requestHik(HikSyncMethodEnum.PRE_ENTER_NOTIFY, CarInPrePareResult.valueOf(params));
                break;
            case PRE_EXIST_NOTIFY:
                requestHik(HikSyncMethodEnum.PRE_EXIT_NOTIFY, CarOutrePareResult.valueOf(params));
                break;
            case GET_PASS_PIC:
                return getPassPic(GetPassPicParam.valueOf(params));
            case NOTIFY_AUTH_CODE_PAY:
                // The raw params are forwarded to Hik unchanged, without conversion.
                requestHik(HikSyncMethodEnum.NOTIFY_AUTH_CODE_PAY, params);
                break;
            default:
                break;
        }
        return null;
    }

    private void syncWhiteList(WhiteListSyncContext syncContext) {
        // Case 0 searches and adds the plate only when it is missing, case 1 deletes it, case 2
        // updates it, and any other operate type does nothing.
        switch (syncContext.getOperateType()) {
            case 0:
                HikSearchOrDelWhiteList.SyncWhiteList searchParam = HikSearchOrDelWhiteList.SyncWhiteList.valueOf(syncContext);
                String result = requestHik(HikSyncMethodEnum.WHITE_LIST_SEARCH, searchParam);
                boolean found = false;
                // The response is parsed as an array. found becomes true once any non-null entry
                // carries the same plate number as the search, so the add below runs only when no
                // entry matches.
                for (HikSearchOrDelWhiteList.SyncResult whiteList : JSON.parseArray(result, HikSearchOrDelWhiteList.SyncResult.class)) {
                    found = found || (whiteList != null && searchParam.getPlateNo().equals(whiteList.getPlateNo()));
                }
                if (!found) {
                    requestHik(HikSyncMethodEnum.WHITE_LIST_ADD, HikAddWhiteList.valueOf(syncContext));
                }
                break;
            case 1:
                requestHik(HikSyncMethodEnum.WHITE_LIST_DELETE, HikSearchOrDelWhiteList.SyncWhiteList.valueOf(syncContext));
                break;
            case 2:
                requestHik(HikSyncMethodEnum.WHITE_LIST_UPDATE, HikUpdateWhiteList.valueOf(syncContext));
                break;
            default:
                break;
        }
    }

    private void syncBlockList(ParkingBlockList parkingBlockList) {
        BlackOperateTypeEnum operateType = BlackOperateTypeEnum.getEnum(parkingBlockList.getOperateType());
        // An update is handled as a delete followed by an add. Delete and update first remove the
        // matching stored rows, and add and update then insert the new one.
        if (operateType == BlackOperateTypeEnum.BLACK_OPERATE_DELETE || operateType == BlackOperateTypeEnum.BLACK_OPERATE_UPDATE) {
            for (BlockList blockList : blockListMapper.selectList(new EntityWrapper<BlockList>()
                    .eq("parking_lot_code", parkingBlockList.getParkingLotCodes())
                    .eq("car_num", parkingBlockList.getCarNum()))) {
                // Each Hik delete is sent before its local row is removed. If requestHik throws,
                // that row and any later matches stay in the table.
                requestHik(HikSyncMethodEnum.BLOCK_LIST_DELETE, blockList);
                blockListMapper.deleteById(blockList.getId());
            }
        }
        if (operateType == BlackOperateTypeEnum.BLACK_OPERATE_ADD || operateType == BlackOperateTypeEnum.BLACK_OPERATE_UPDATE) {
            BlockList blockList = parkingBlockList.getAddBlockList();
            BlockListResult result = BlockListResult.valueOf(requestHik(HikSyncMethodEnum.BLOCK_LIST_ADD, blockList));
            // The alarm UUID returned by Hik is stored on the row, and the whole stored row is
            // later the body of a BLOCK_LIST_DELETE request.
            if (result != null) {
                blockList.setAlarmUUID(result.getAlarmUUID());
            }
            // The row is inserted even when Hik gives no parsable result; in that case the alarm
            // UUID is left unset.
            blockListMapper.insert(blockList);
        }
    }

    private SyncResult syncRecord(HikCarInOutDto carInOutDto) {
        switch (RecordOperateTypeEnum.getEnum(carInOutDto.getOperateType())) {
            case SEARCH:
                RecordSearchResult result = JSON.parseObject(requestHik(HikSyncMethodEnum.RECORD_SEARCH,
                        RecordSearchParam.valueOf(carInOutDto)), RecordSearchResult.class);
                // A search returns only the first match item. No match, or an unparsable response,
                // ends in null.
                if (result != null && CollectionUtil.isNotEmpty(result.getSearchMatchItemList())) {
                    return result.getSearchMatchItemList().get(0);
                }
                break;
            case ADD:
                requestHik(HikSyncMethodEnum.RECORD_ADD, RecordAddParam.valueOf(carInOutDto));
                break;
            case MODIFY:
                requestHik(HikSyncMethodEnum.RECORD_MODIFY, RecordModifyParam.valueOf(carInOutDto));
                break;
            case DELETE:
                // A delete sends only the record UUID.
                RecordDelParam delParam = new RecordDelParam();
                delParam.setRecordUUID(carInOutDto.getRecordUUID());
                requestHik(HikSyncMethodEnum.RECORD_DELETE, delParam);
                break;
            default:
                break;
        }
        return null;
    }

    private SyncResult getFee(GetFeeParam.MobileGetFeeParam mobileGetFeeParam) {
        GetFeeResult.HikGetFeeResult feeResult = GetFeeResult.HikGetFeeResult.valueOf(requestHik(HikSyncMethodEnum.GET_FEE,
                GetFeeParam.HikGetFeeParam.initSyncMessage(mobileGetFeeParam)));
        // The fee result is wrapped even when it is null. Entry record details are added only when
        // a result exists, using the result's inRecordUUID with the IN direction.
        GetFeeResult.MobileScanResult scanResult = GetFeeResult.MobileScanResult.valueOf(feeResult, true);
        if (feeResult != null) {
            scanResult.setPropsFrom(acCarInOutService.getRecord(null, feeResult.getInRecordUUID(), DirectType.IN.getCode()));
        }
        return scanResult;
    }

    private SyncResult scanQr(ScanQrDto.ScanCodeParam scanCodeParam) {
        LaneQr laneQr = laneQrService.getById(scanCodeParam.getQrId());
        // A missing QR, or a lot-level QR without a lane code, cannot be tied to a gate and gives
        // NOT_FOUND_LANE.
        if (laneQr == null || StringUtil.isEmpty(laneQr.getLaneCode())) {
            throw BusinessRuntimeException.createI18nBusinessException(AccessI18nEnum.NOT_FOUND_LANE);
        }
        String prepare = redisStringUtil.get(HikAccessService.PREPARE_KEY + laneQr.getLaneCode());
        // No cached pre-event on the lane means no vehicle is waiting there, so the scan fails
        // with NO_PAAS_AND_CALL_CLOUD_SEAT.
        if (StringUtil.isEmpty(prepare)) {
            throw BusinessRuntimeException.createI18nBusinessException(AccessI18nEnum.NO_PAAS_AND_CALL_CLOUD_SEAT);
        }
        HikCarInOutDto prepareDto = JSON.parseObject(prepare, HikCarInOutDto.class);
        if (laneQr.isIn()) {
            // An entry scan stores the scanner's unique id with the pending record UUID and the
            // lane. doOpenSluiceForNoCarNum later uses this row to find the gate to open.
            openIdCarInRelationMapper.insert(OpenIdCarInRelation.valueBy(prepareDto.getRecordUUID(),
                    scanCodeParam.getUniqueId(), laneQr.getLaneCode()));
            ScanQrDto.ScanInResult scanInResult = ScanQrDto.ScanInResult.initSyncMessage(scanCodeParam.getUniqueId());
            scanInResult.setLaneId(laneQr.getLaneCode());
            requestHik(HikSyncMethodEnum.SYNC_OPEN_ID, scanInResult);
            return null;
        }
        // An exit scan sends Hik the pending vehicle's entry record UUID. It then returns a scan
        // result built from the cached pre-exit data plus lane and lot details.
        requestHik(HikSyncMethodEnum.SCAN_OUT, ScanQrDto.ScanOutResult.initSyncMessage(prepareDto.getInRecordUUID()));
        GetFeeResult.MobileScanResult scanResult = GetFeeResult.MobileScanResult.valueOf(prepareDto);
        scanResult.setPropsFrom(acLaneService.getLaneWithLot(laneQr.getLaneCode()));
        return scanResult;
    }

    private SyncResult getPassPic(GetPassPicParam getPassPicParam) {
        GetPassPicResult picResult = JSON.parseObject(requestHik(HikSyncMethodEnum.GET_PASS_PIC, getPassPicParam), GetPassPicResult.class);
        GetPassPicResult.ParkingPicResult parkingPicResult = new GetPassPicResult.ParkingPicResult();
        // A null response or empty data gives an empty picture result.
        if (picResult != null && CollectionUtil.isNotEmpty(picResult.getData())) {
            for (GetPassPicResult.PicResult pic : picResult.getData()) {
                String data = HikUtil.getBase64Image(pic.getPicURL());
                // Each picture URL is fetched and converted to base64. Plate pictures fill
                // platePicData and all others fill capturePicData; when several pictures of one
                // kind arrive, the last one wins.
                if (HikPicTypeEnum.isCarNumPic(pic.getPicType())) {
                    parkingPicResult.setPlatePicData(data);
                } else {
                    parkingPicResult.setCapturePicData(data);
                }
            }
        }
        return parkingPicResult;
    }

    /**
     * 请求海康接口，返回响应体
     */
    private String requestHik(HikSyncMethodEnum method, Object param) {
        // The URL comes from the property named "hik.api." plus the enum constant name, so
        // OPEN_SLUICE reads hik.api.OPEN_SLUICE.
        String url = environment.getProperty("hik.api." + method.name());
        String body = JSON.toJSONString(param);
        log.info("请求海康接口:{}, url:{}, 参数:{}", method, url, body);
        try {
            HttpHeaders headers = new HttpHeaders();
            headers.setContentType(MediaType.APPLICATION_JSON);
            // The body is serialized once and posted as JSON, and the response body is returned as
            // a raw string for each caller to parse.
            String result = restTemplate.postForObject(url, new HttpEntity<>(body, headers), String.class);
            log.info("海康接口:{}, 返回:{}", method, result);
            return result;
        } catch (Exception e) {
            log.error("请求海康接口失败:{}", method, e);
            throw BusinessRuntimeException.createI18nBusinessException(AccessI18nEnum.REQUEST_PLATFORM_ERROR);
        }
    }
}
