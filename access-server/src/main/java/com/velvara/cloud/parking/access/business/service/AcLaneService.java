/*
 * Makes the stored lanes of one parking lot match a full lane list sent by a platform, then
 * forwards that list to Kafka. The lot is resolved first through AcParkingLotService. Its live
 * lanes are loaded into a map by lane code, each incoming lane is updated or inserted against that
 * map, and any lanes left in the map are soft-deleted. getLaneWithLot separately reads one lane
 * joined with its lot's name and code.
 */
package com.velvara.cloud.parking.access.business.service;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.mapper.EntityWrapper;
import com.velvara.cloud.parking.access.bo.ParkingLotLane;
import com.velvara.cloud.parking.access.business.mapper.AcLaneMapper;
import com.velvara.cloud.parking.access.constant.BusinessConstants.KafkaTopic;
import com.velvara.cloud.parking.access.domain.lot.AcLane;
import com.velvara.cloud.parking.access.domain.lot.AcParkingLot;
import com.velvara.cloud.parking.access.dto.lot.ParkingLotLaneDTO;
import com.velvara.cloud.parking.access.enums.AccessI18nEnum;
import com.velvara.cloud.parking.component.base.enums.DeleteFlag;
import com.velvara.cloud.parking.component.base.exception.BusinessRuntimeException;
import com.velvara.cloud.parking.component.utils.UUIDUtil;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.kafka.core.KafkaTemplate;
import org.springframework.stereotype.Service;

/**
 * @Description: 物联接入-车道
 */
@Service
public class AcLaneService {

    @Autowired
    private AcLaneMapper acLaneMapper;

    @Autowired
    private AcParkingLotService acParkingLotService;

    @Autowired
    private KafkaTemplate<String, String> kafkaTemplate;

    /**
     * 车道编号（海康laneID）对应的车道，含车场名称、编号
     */
    public AcLane getLaneWithLot(String laneCode) {
        List<AcLane> list = acLaneMapper.selectWithLotByLaneCode(laneCode);
        return list.isEmpty() ? null : list.get(0);
    }

    /**
     * Throws the lot-not-exists error before any lane is touched. A null platform id is passed
     * through, so the lot lookup ignores the platform.
     */
    public void syncParkingLotLane(ParkingLotLane parkingLotLane) {
        AcParkingLot parkingLot = acParkingLotService.getParkingLot(parkingLotLane.getPlatformId(), parkingLotLane.getParkingLotCode());
        if (parkingLot == null) {
            throw BusinessRuntimeException.createI18nBusinessException(AccessI18nEnum.VALID_ACCESS_PARKING_LOT_NOT_EXISTS);
        }
        Map<String, AcLane> storedLanes = new HashMap<>();
        for (AcLane stored : acLaneMapper.selectList(new EntityWrapper<AcLane>()
                .eq("parking_lot_id", parkingLot.getId())
                .eq("delete_flag", DeleteFlag.NORMAL.getCode()))) {
            // If two live rows share a lane code, the later one replaces the earlier one in the
            // map, and the earlier one is then neither updated nor deleted.
            storedLanes.put(stored.getLaneCode(), stored);
        }
        Date now = new Date();
        // A null lane list is treated as empty, so every stored lane of the lot ends up
        // soft-deleted.
        if (parkingLotLane.getLanes() != null) {
            for (AcLane lane : parkingLotLane.getLanes()) {
                lane.setPlatformId(parkingLotLane.getPlatformId());
                lane.setParkingLotId(parkingLot.getId());
                lane.setDeleteFlag(DeleteFlag.NORMAL.getCode());
                lane.setUpdateTime(now);
                // remove both finds the match and takes it out of the map, so only lanes missing
                // from the incoming list are left for deletion. For example, with stored A, B, C
                // and incoming B, D: B is updated, D is inserted, and A and C are soft-deleted.
                AcLane stored = storedLanes.remove(lane.getLaneCode());
                if (stored != null) {
                    lane.setId(stored.getId());
                    acLaneMapper.updateById(lane);
                } else {
                    lane.setId(UUIDUtil.generateUUID());
                    lane.setCreateTime(now);
                    acLaneMapper.insert(lane);
                }
            }
        }
        // Soft delete keeps these rows in the table with the deleted flag and a new update time.
        for (AcLane removed : storedLanes.values()) {
            removed.setDeleteFlag(DeleteFlag.DELETED.getCode());
            removed.setUpdateTime(now);
            acLaneMapper.updateById(removed);
        }
        // Published only after all table changes, with the message built from the incoming
        // payload.
        kafkaTemplate.send(KafkaTopic.LANE, parkingLotLane.getPlatformId(), JSON.toJSONString(new ParkingLotLaneDTO(parkingLotLane)));
    }
}
