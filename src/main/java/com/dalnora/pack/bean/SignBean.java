/*
 * Maps the check-task-info reply into one data block with four parts: today's sign-in flag and day
 * count, the seven day amounts, the timed reward slots, and the day tasks. Each list is null when
 * its key is absent. Amounts and rewards are kept as the strings sent, not as numbers.
 */
package com.dalnora.pack.bean;

import java.util.List;

/**
 * Reply of behaviors/check_task_info: today's sign-in, the 7-day sign-in amounts, the timed
 * reward slots and the day tasks.
 */
public class SignBean {
    private int code;
    private String message;
    private DataDTO data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO {
        /**
         * Gson maps fields to JSON keys by their exact names, so renaming any field here breaks
         * its mapping.
         */
        private boolean is_sign_in;
        /**
         * The same field name appears in SignInListDTO, where it belongs to each list entry rather
         * than to the whole reply.
         */
        private int sign_in_days;
        private List<SignInListDTO> sign_in_list;
        private List<LimitRewardInfoDTO> limit_reward_info;
        private List<TaskListDTO> task_list;

        public boolean isIs_sign_in() {
            return is_sign_in;
        }

        public int getSign_in_days() {
            return sign_in_days;
        }

        public List<SignInListDTO> getSign_in_list() {
            return sign_in_list;
        }

        public List<LimitRewardInfoDTO> getLimit_reward_info() {
            return limit_reward_info;
        }

        public List<TaskListDTO> getTask_list() {
            return task_list;
        }

        public static class SignInListDTO {
            private int sign_in_days;
            /**
             * amount is a String, so any arithmetic on it needs parsing first, and a non-numeric
             * value fails at that step.
             */
            private String amount;

            public int getSign_in_days() {
                return sign_in_days;
            }

            public String getAmount() {
                return amount;
            }
        }

        /** A timed reward slot; status 1 taken, 2 not yet open, 3 open, 4 over. */
        public static class LimitRewardInfoDTO {
            private String type;
            private String title;
            /**
             * begin_time and end_time are strings in whatever format the server sends, so
             * comparing them with a clock needs parsing.
             */
            private String begin_time;
            private String end_time;
            private String show_reward;
            /**
             * A missing status reads as 0, which is none of the four states listed above.
             */
            private int status;

            public String getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getBegin_time() {
                return begin_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getShow_reward() {
                return show_reward;
            }

            public int getStatus() {
                return status;
            }
        }

        /** A day task; status 0 to do, 1 can be taken, 2 taken. */
        public static class TaskListDTO {
            /**
             * id is a String, not a number.
             */
            private String id;
            private String desc;
            private String show_reward;
            private int now_count;
            private int need_count;
            /**
             * process arrives ready-made next to now_count and need_count, and nothing here ties
             * the three together.
             */
            private double process;
            /**
             * A missing status reads as 0, which here means the task is still to do.
             */
            private int status;

            public String getId() {
                return id;
            }

            public String getDesc() {
                return desc;
            }

            public String getShow_reward() {
                return show_reward;
            }

            public int getNow_count() {
                return now_count;
            }

            public int getNeed_count() {
                return need_count;
            }

            public double getProcess() {
                return process;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
