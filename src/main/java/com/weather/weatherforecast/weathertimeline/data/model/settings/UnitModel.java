package com.weather.weatherforecast.weathertimeline.data.model.settings;

import java.util.ArrayList;

/**
 * The unit choices. Each constant's type is the text shown next to a value ("21°C", "5 km/h") and
 * the string stored in AppUnits; getList() gives the labels of a settings toggle, in toggle order,
 * so a toggle position indexes that list.
 */
public class UnitModel {

    public enum Temperature {
        TEMPERATURE_C("°C"), TEMPERATURE_F("°F");

        private final String type;

        Temperature(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public static ArrayList<String> getList() {
            ArrayList<String> list = new ArrayList<>();
            for (Temperature unit : values()) {
                list.add(unit.type);
            }
            return list;
        }
    }

    public enum Distance {
        DISTANCE_KM("km"), DISTANCE_MI("mi");

        private final String type;

        Distance(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public static ArrayList<String> getList() {
            ArrayList<String> list = new ArrayList<>();
            for (Distance unit : values()) {
                list.add(unit.type);
            }
            return list;
        }
    }

    public enum Pressure {
        PRESSURE_MINI_BAR("mbar"), PRESSURE_HPA("hPa"), PRESSURE_INHG("inHg"), PRESSURE_MMHG("mmHg");

        private final String type;

        Pressure(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        public static ArrayList<String> getList() {
            ArrayList<String> list = new ArrayList<>();
            for (Pressure unit : values()) {
                list.add(unit.type);
            }
            return list;
        }
    }

    /**
     * WIND_SPEED_KPH is the same unit as WIND_SPEED_KM under the radar's name for it, so it has the
     * same type and the list shows it once. toString() gives the type, since the radar compares the
     * constant's string with the stored unit.
     */
    public enum WindSpeed {
        WIND_SPEED_KM("km/h"), WIND_SPEED_MPH("mph"), WIND_SPEED_KPH("km/h"), WIND_SPEED_MS("m/s"), WIND_SPEED_FT("ft/s");

        private final String type;

        WindSpeed(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        @Override
        public String toString() {
            return type;
        }

        public static ArrayList<String> getList() {
            ArrayList<String> list = new ArrayList<>();
            for (WindSpeed unit : values()) {
                if (!list.contains(unit.type)) {
                    list.add(unit.type);
                }
            }
            return list;
        }
    }

    public enum Precipitation {
        PRECIPITATION("mm");

        private final String type;

        Precipitation(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }

    public enum Humidity {
        HUMIDITY("%");

        private final String type;

        Humidity(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }
    }
}
