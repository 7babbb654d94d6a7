CREATE TABLE IF NOT EXISTS `ac_parking_lot` (
    `id` VARCHAR(64) NOT NULL,
    `platform_id` VARCHAR(255),
    `parking_lot_name` VARCHAR(255),
    `parking_lot_code` VARCHAR(255),
    `parent_code` VARCHAR(255),
    `parking_type` INT,
    `total_lot` INT,
    `idle_lot` INT,
    `month_total_lot` INT,
    `month_idle_lot` INT,
    `contact_person` VARCHAR(255),
    `contact_phone` VARCHAR(255),
    `charge_detail` VARCHAR(255),
    `address` VARCHAR(255),
    `book_support` INT,
    `third_depot_id` VARCHAR(255),
    `third_depot_type` INT,
    `memo` VARCHAR(255),
    `delete_flag` INT,
    `create_time` DATETIME,
    `update_time` DATETIME,
    PRIMARY KEY (`id`)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `ac_device` (
    `id` VARCHAR(64) NOT NULL,
    `platform_id` VARCHAR(255),
    `dev_code` VARCHAR(255),
    `dev_name` VARCHAR(255),
    `dev_category` INT,
    `dev_type` INT,
    `dev_ip` VARCHAR(255),
    `dev_port` INT,
    `login_pass` VARCHAR(255),
    `login_name` VARCHAR(255),
    `online_status` INT,
    `dev_sn` VARCHAR(255),
    `mac` VARCHAR(255),
    `delete_flag` INT,
    `create_time` DATETIME,
    `update_time` DATETIME,
    PRIMARY KEY (`id`)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `ac_lane` (
    `id` VARCHAR(64) NOT NULL,
    `platform_id` VARCHAR(255),
    `parking_lot_id` VARCHAR(255),
    `lane_code` VARCHAR(255),
    `lane_name` VARCHAR(255),
    `qr_code_id` INT,
    `lane_direct` INT,
    `delete_flag` INT,
    `create_time` DATETIME,
    `update_time` DATETIME,
    PRIMARY KEY (`id`)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `ac_car_in_out` (
    `id` BIGINT NOT NULL,
    `platform_id` VARCHAR(255),
    `unique_id` VARCHAR(255),
    `record_id` VARCHAR(255),
    `capture_seq` VARCHAR(255),
    `parking_lot_name` VARCHAR(255),
    `parking_lot_code` VARCHAR(255),
    `owner_name` VARCHAR(255),
    `owner_phone` VARCHAR(255),
    `owner_type` INT,
    `car_num_color` INT,
    `car_color` INT,
    `identity_code` INT,
    `car_num` VARCHAR(255),
    `car_type` INT,
    `itc_code` VARCHAR(255),
    `itc_name` VARCHAR(255),
    `car_in_time` DATETIME,
    `car_out_time` DATETIME,
    `lane_code` VARCHAR(255),
    `pic_path` VARCHAR(255),
    `small_pic_path` VARCHAR(255),
    `monitor_type` INT,
    `consume_money` DECIMAL(12,2),
    `fee_amount` DECIMAL(12,2),
    `not_paid_amount` DECIMAL(12,2),
    `coupon_amount` DECIMAL(12,2),
    `car_direct` INT,
    `delete_flag` INT,
    `create_time` DATETIME,
    `update_time` DATETIME,
    `operator_name` VARCHAR(255),
    `cloud_reservation_id` VARCHAR(255),
    `sluice_code` VARCHAR(255),
    `sluice_name` VARCHAR(255),
    PRIMARY KEY (`id`)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `ac_car_charge` (
    `id` BIGINT NOT NULL,
    `platform_id` VARCHAR(255),
    `unique_id` VARCHAR(255),
    `record_id` VARCHAR(255),
    `parking_lot_name` VARCHAR(255),
    `parking_lot_code` VARCHAR(255),
    `serial_number` VARCHAR(255),
    `car_in_time` DATETIME,
    `car_out_time` DATETIME,
    `park_time` BIGINT,
    `car_num` VARCHAR(255),
    `consume_money` DECIMAL(12,2),
    `fee_amount` DECIMAL(12,2),
    `coupon_amount` DECIMAL(12,2),
    `favorable_type` INT,
    `discount_code` VARCHAR(255),
    `batch_number` VARCHAR(255),
    `fee_type` INT,
    `charge_time` DATETIME,
    `owner_name` VARCHAR(255),
    `owner_phone` VARCHAR(255),
    `operator_name` VARCHAR(255),
    `delete_flag` INT,
    `create_time` DATETIME,
    `update_time` DATETIME,
    `parking_lot_id` VARCHAR(255),
    PRIMARY KEY (`id`)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `ac_car_capture` (
    `id` BIGINT NOT NULL,
    `platform_id` VARCHAR(255),
    `capture_seq` VARCHAR(255),
    `car_num` VARCHAR(255),
    `event_time` DATETIME,
    `parking_lot_name` VARCHAR(255),
    `parking_lot_code` VARCHAR(255),
    `car_direct` INT,
    `itc_code` VARCHAR(255),
    `itc_name` VARCHAR(255),
    `car_num_color` INT,
    `car_color` INT,
    `lane_code` VARCHAR(255),
    `delete_flag` INT,
    `create_time` DATETIME,
    PRIMARY KEY (`id`)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `ac_alarm_black` (
    `id` VARCHAR(64) NOT NULL,
    `platform_id` VARCHAR(255),
    `record_id` VARCHAR(255),
    `car_num` VARCHAR(255),
    `parking_lot_name` VARCHAR(255),
    `parking_lot_code` VARCHAR(255),
    `car_in_time` DATETIME,
    `owner_name` VARCHAR(255),
    `owner_phone` VARCHAR(255),
    `car_num_color` INT,
    `delete_flag` INT,
    `create_time` DATETIME,
    `update_time` DATETIME,
    PRIMARY KEY (`id`)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `ac_alarm_retention` (
    `id` VARCHAR(64) NOT NULL,
    `platform_id` VARCHAR(255),
    `car_num` VARCHAR(255),
    `parking_lot_name` VARCHAR(255),
    `parking_lot_code` VARCHAR(255),
    `lane_name` VARCHAR(255),
    `capture_time` DATETIME,
    `alarm_time` DATETIME,
    `delete_flag` INT,
    `create_time` DATETIME,
    `update_time` DATETIME,
    PRIMARY KEY (`id`)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `ac_regist` (
    `platform_id` VARCHAR(64) NOT NULL,
    `api_code_list_str` VARCHAR(255),
    `sub_type` INT,
    `create_time` DATETIME,
    `update_time` DATETIME,
    PRIMARY KEY (`platform_id`)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `block_list` (
    `id` VARCHAR(64) NOT NULL,
    `parking_lot_code` VARCHAR(255),
    `car_num` VARCHAR(255),
    `car_num_color` INT,
    `alarm_uuid` VARCHAR(255),
    PRIMARY KEY (`id`)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `etc_device` (
    `id` VARCHAR(64) NOT NULL,
    `etc_model` VARCHAR(255),
    `etc_box_connected` INT,
    `etc_box_ip` VARCHAR(255),
    `etc_box_port` INT,
    `platform_id` VARCHAR(255),
    `parking_lot_id` VARCHAR(255),
    `lane_code` VARCHAR(255),
    `lane_name` VARCHAR(255),
    `delete_flag` INT,
    `create_time` DATETIME,
    `update_time` DATETIME,
    PRIMARY KEY (`id`)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `lane_qr` (
    `id` BIGINT NOT NULL,
    `platform_id` VARCHAR(255),
    `parking_lot_id` VARCHAR(255),
    `lane_code` VARCHAR(255),
    `lane_name` VARCHAR(255),
    `direction` INT,
    `qr_type` INT,
    `qr_url` VARCHAR(255),
    `delete_flag` INT,
    `create_time` DATETIME,
    `update_time` DATETIME,
    PRIMARY KEY (`id`)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

CREATE TABLE IF NOT EXISTS `open_id_car_in_relation` (
    `id` VARCHAR(64) NOT NULL,
    `in_record_uuid` VARCHAR(255),
    `open_uuid` VARCHAR(255),
    `lane_id` VARCHAR(255),
    PRIMARY KEY (`id`)
) ENGINE = InnoDB DEFAULT CHARSET = utf8mb4;

