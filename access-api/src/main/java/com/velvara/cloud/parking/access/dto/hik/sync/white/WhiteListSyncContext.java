/*
 * Holds one list-sync message taken from the message queue: a plate number and colour, an
 * operation code, and a list of per-lot entries with the vehicle's validity window, owner, phone
 * and fee. valueOf turns the raw JSONObject into this type, and callers then read the nested
 * entries through their accessors. The nested entry type compares by value over all eleven of its
 * fields and hashes those same fields. Two entries parsed from identical JSON are therefore equal
 * and land in the same bucket of a hash-based collection.
 */
package com.velvara.cloud.parking.access.dto.hik.sync.white;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import lombok.Data;

import java.math.BigDecimal;
import java.util.List;

/**
 * 名单同步消息体
 *
 */
@Data
public class WhiteListSyncContext {
    /**
     * 具体车牌
     */
    private String carNum;
    /**
     * 车牌颜色
     */
    private String licensePlateColor;
    /**
     * 名单
     */
    private List<PmWhiteListSendDataDTO> whiteList;
    /**
     * 操作类型，0新增、1删除、2编辑
     */
    private int operateType;


    /**
     * 解析名单
     *
     * @param jsonObject mq消息体
     * @return 同步名单消息实体
     */
    public static WhiteListSyncContext valueOf(JSONObject jsonObject) {
        // Serializes the incoming object to a JSON string and parses it back with fastjson, which
        // binds keys to fields by name. A key missing from the message leaves its field at the
        // default: a missing operateType reads as 0, the add operation, and missing strings or the
        // list stay null. The caller's JSONObject is not modified.
        return JSON.parseObject(JSON.toJSONString(jsonObject), WhiteListSyncContext.class);
    }


    /**
     * 名单同步body
     */
    @Data
    public static class PmWhiteListSendDataDTO {


        /**
         * 车场编码
         */
        private String parkingLotCodes;

        /**
         * 车牌颜色{0:蓝色 1:黄色 2:白色 3:黑色 4:绿色 5:民航黑色 255:未知（包括白色和其它颜色）}
         */
        private String licensePlateColor;

        /**
         * 车牌号
         */
        private String carNum;
        /**
         * 修改前车牌号
         */
        private String oldCarNum;
        /**
         * 有效开始日期
         */
        private String validStartDay;
        /**
         * 有效结束日期
         */
        private String validEndDay;
        /**
         * 创建时间
         */
        private String operateTime;

        /**
         * 车主姓名
         */
        private String carOwner;
        /**
         * 手机号
         */
        private String phone;
        /**
         * 是否新能源车{0：非新能源车 1：新能源车}
         */
        private Integer isNewEnergy;
        /**
         * 月租费用
         */
        private BigDecimal money;


        /**
         * Returns the lot code string exactly as parsed; nothing here splits it into separate
         * codes.
         */
        public String getParkingLotCodes() {
            return parkingLotCodes;
        }

        /**
         * The colour is kept as a string, so the codes listed on the field are compared as text
         * such as "0" or "255", not as numbers.
         */
        public String getLicensePlateColor() {
            return licensePlateColor;
        }

        public String getCarNum() {
            return carNum;
        }

        public String getOldCarNum() {
            return oldCarNum;
        }

        /**
         * Start and end days stay unparsed strings; no format is checked here, and nothing checks
         * that start comes before end.
         */
        public String getValidStartDay() {
            return validStartDay;
        }

        public String getValidEndDay() {
            return validEndDay;
        }

        public String getOperateTime() {
            return operateTime;
        }

        public String getCarOwner() {
            return carOwner;
        }

        public String getPhone() {
            return phone;
        }

        /**
         * Boxed type, so an absent flag stays null instead of turning into 0, the non-new-energy
         * value; equals and hashCode treat null as a distinct value.
         */
        public Integer getIsNewEnergy() {
            return isNewEnergy;
        }

        public BigDecimal getMoney() {
            return money;
        }

        /**
         * Each setter stores the given reference without validation or trimming, so empty strings
         * and nulls pass through unchanged.
         */
        public void setParkingLotCodes(final String parkingLotCodes) {
            this.parkingLotCodes = parkingLotCodes;
        }

        public void setLicensePlateColor(final String licensePlateColor) {
            this.licensePlateColor = licensePlateColor;
        }

        public void setCarNum(final String carNum) {
            this.carNum = carNum;
        }

        public void setOldCarNum(final String oldCarNum) {
            this.oldCarNum = oldCarNum;
        }

        public void setValidStartDay(final String validStartDay) {
            this.validStartDay = validStartDay;
        }

        public void setValidEndDay(final String validEndDay) {
            this.validEndDay = validEndDay;
        }

        public void setOperateTime(final String operateTime) {
            this.operateTime = operateTime;
        }

        public void setCarOwner(final String carOwner) {
            this.carOwner = carOwner;
        }

        public void setPhone(final String phone) {
            this.phone = phone;
        }

        public void setIsNewEnergy(final Integer isNewEnergy) {
            this.isNewEnergy = isNewEnergy;
        }

        public void setMoney(final BigDecimal money) {
            this.money = money;
        }

        /**
         * Compares isNewEnergy first, then the other ten fields in declaration order, and returns
         * false at the first mismatch. Two nulls count as equal; a null on only one side does not.
         */
        @Override
        public boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof PmWhiteListSendDataDTO)) {
                return false;
            }
            final PmWhiteListSendDataDTO other = (PmWhiteListSendDataDTO) o;
            // Asking the other object's canEqual keeps equality symmetric if a subclass overrides
            // canEqual to reject instances of this class.
            if (!other.canEqual(this)) {
                return false;
            }
            final Object this$isNewEnergy = this.getIsNewEnergy();
            final Object other$isNewEnergy = other.getIsNewEnergy();
            if (this$isNewEnergy == null ? other$isNewEnergy != null : !this$isNewEnergy.equals(other$isNewEnergy)) {
                return false;
            }
            final Object this$parkingLotCodes = this.getParkingLotCodes();
            final Object other$parkingLotCodes = other.getParkingLotCodes();
            if (this$parkingLotCodes == null ? other$parkingLotCodes != null : !this$parkingLotCodes.equals(
                    other$parkingLotCodes
            )) {
                return false;
            }
            final Object this$licensePlateColor = this.getLicensePlateColor();
            final Object other$licensePlateColor = other.getLicensePlateColor();
            if (this$licensePlateColor == null ? other$licensePlateColor != null : !this$licensePlateColor.equals(
                    other$licensePlateColor
            )) {
                return false;
            }
            final Object this$carNum = this.getCarNum();
            final Object other$carNum = other.getCarNum();
            if (this$carNum == null ? other$carNum != null : !this$carNum.equals(other$carNum)) {
                return false;
            }
            final Object this$oldCarNum = this.getOldCarNum();
            final Object other$oldCarNum = other.getOldCarNum();
            if (this$oldCarNum == null ? other$oldCarNum != null : !this$oldCarNum.equals(other$oldCarNum)) {
                return false;
            }
            final Object this$validStartDay = this.getValidStartDay();
            final Object other$validStartDay = other.getValidStartDay();
            if (this$validStartDay == null ? other$validStartDay != null : !this$validStartDay.equals(
                    other$validStartDay
            )) {
                return false;
            }
            final Object this$validEndDay = this.getValidEndDay();
            final Object other$validEndDay = other.getValidEndDay();
            if (this$validEndDay == null ? other$validEndDay != null : !this$validEndDay.equals(other$validEndDay)) {
                return false;
            }
            final Object this$operateTime = this.getOperateTime();
            final Object other$operateTime = other.getOperateTime();
            if (this$operateTime == null ? other$operateTime != null : !this$operateTime.equals(other$operateTime)) {
                return false;
            }
            final Object this$carOwner = this.getCarOwner();
            final Object other$carOwner = other.getCarOwner();
            if (this$carOwner == null ? other$carOwner != null : !this$carOwner.equals(other$carOwner)) {
                return false;
            }
            final Object this$phone = this.getPhone();
            final Object other$phone = other.getPhone();
            if (this$phone == null ? other$phone != null : !this$phone.equals(other$phone)) {
                return false;
            }
            final Object this$money = this.getMoney();
            final Object other$money = other.getMoney();
            // BigDecimal equality also compares scale, so an entry with money 100 and one with
            // 100.00 are not equal.
            if (this$money == null ? other$money != null : !this$money.equals(other$money)) {
                return false;
            }
            return true;
        }

        protected boolean canEqual(final Object other) {
            return other instanceof PmWhiteListSendDataDTO;
        }

        /**
         * Folds each field into result as result * 59 plus the field's hash, in the same order as
         * equals, and uses 43 for a null field. Int overflow simply wraps around. With every field
         * null, the first step gives 1*59+43 = 102 and the second gives 102*59+43 = 6061. Because
         * only the fields that equals compares feed in, equal entries always get equal hashes.
         */
        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $isNewEnergy = this.getIsNewEnergy();
            result = result * PRIME + ($isNewEnergy == null ? 43 : $isNewEnergy.hashCode());
            final Object $parkingLotCodes = this.getParkingLotCodes();
            result = result * PRIME + ($parkingLotCodes == null ? 43 : $parkingLotCodes.hashCode());
            final Object $licensePlateColor = this.getLicensePlateColor();
            result = result * PRIME + ($licensePlateColor == null ? 43 : $licensePlateColor.hashCode());
            final Object $carNum = this.getCarNum();
            result = result * PRIME + ($carNum == null ? 43 : $carNum.hashCode());
            final Object $oldCarNum = this.getOldCarNum();
            result = result * PRIME + ($oldCarNum == null ? 43 : $oldCarNum.hashCode());
            final Object $validStartDay = this.getValidStartDay();
            result = result * PRIME + ($validStartDay == null ? 43 : $validStartDay.hashCode());
            final Object $validEndDay = this.getValidEndDay();
            result = result * PRIME + ($validEndDay == null ? 43 : $validEndDay.hashCode());
            final Object $operateTime = this.getOperateTime();
            result = result * PRIME + ($operateTime == null ? 43 : $operateTime.hashCode());
            final Object $carOwner = this.getCarOwner();
            result = result * PRIME + ($carOwner == null ? 43 : $carOwner.hashCode());
            final Object $phone = this.getPhone();
            result = result * PRIME + ($phone == null ? 43 : $phone.hashCode());
            final Object $money = this.getMoney();
            result = result * PRIME + ($money == null ? 43 : $money.hashCode());
            return result;
        }

        @Override
        public String toString() {
            // Prints all eleven fields in declaration order, so the text includes the owner name
            // and phone as given; null fields print as "null".
            return "WhiteListSyncContext.PmWhiteListSendDataDTO(parkingLotCodes=" + this.getParkingLotCodes() +
                    ", licensePlateColor=" + this.getLicensePlateColor() + ", carNum=" + this.getCarNum() +
                    ", oldCarNum=" + this.getOldCarNum() + ", validStartDay=" + this.getValidStartDay() +
                    ", validEndDay=" + this.getValidEndDay() + ", operateTime=" + this.getOperateTime() +
                    ", carOwner=" + this.getCarOwner() + ", phone=" + this.getPhone() + ", isNewEnergy=" +
                    this.getIsNewEnergy() + ", money=" + this.getMoney() + ")";
        }
    }
}
