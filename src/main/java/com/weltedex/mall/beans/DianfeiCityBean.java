/*
 * A tree of plain getter/setter holders with no logic of its own: the outer object wraps one
 * DataDTO, which keeps a separate list for each grid. The element types of both lists inherit the
 * same name-and-cities shape from ProvinceDTO.
 */
package com.weltedex.mall.beans;

import java.util.List;

/**
 * Cities served for electricity bills, grouped by grid company: data.stateGrid and
 * data.southernPowerGrid each list provinces with their city names.
 */
public class DianfeiCityBean {
    private DataDTO data;

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Either list stays null until its setter is called, so callers reading an unset grid get null
     * rather than an empty list.
     */
    public static class DataDTO {
        private List<SouthernPowerGridDTO> southernPowerGrid;
        private List<StateGridDTO> stateGrid;

        public List<SouthernPowerGridDTO> getSouthernPowerGrid() {
            return southernPowerGrid;
        }

        public List<StateGridDTO> getStateGrid() {
            return stateGrid;
        }

        public void setSouthernPowerGrid(List<SouthernPowerGridDTO> southernPowerGrid) {
            this.southernPowerGrid = southernPowerGrid;
        }

        public void setStateGrid(List<StateGridDTO> stateGrid) {
            this.stateGrid = stateGrid;
        }

        /** A province and the names of its cities; both grids list these. */
        public static class ProvinceDTO {
            private String name;
            /**
             * City names as plain strings, in the order they were set, with no codes attached.
             */
            private List<String> city;

            public String getName() {
                return name;
            }

            public List<String> getCity() {
                return city;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setCity(List<String> city) {
                this.city = city;
            }
        }

        /**
         * Adds nothing to ProvinceDTO; it exists so the southern grid list has its own element
         * type.
         */
        public static class SouthernPowerGridDTO extends ProvinceDTO {
        }

        /**
         * Like SouthernPowerGridDTO, an empty subclass that gives the state grid list its own
         * element type.
         */
        public static class StateGridDTO extends ProvinceDTO {
        }
    }
}
