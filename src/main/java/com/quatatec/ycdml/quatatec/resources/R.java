package com.quatatec.ycdml.quatatec.resources;

public final class R {
	private R() {
	}

	public static final class drawable {
		public static final int ic_launcher = 0x7f040029; // drawable.ic_launcher
		public static final int qk_game_load01 = 0x7f04003c; // drawable.qk_game_load01
		public static final int qk_game_load02 = 0x7f04003d; // drawable.qk_game_load02
		public static final int qk_game_load03 = 0x7f04003e; // drawable.qk_game_load03
		public static final int qk_game_load04 = 0x7f04003f; // drawable.qk_game_load04
		public static final int qk_game_load05 = 0x7f040040; // drawable.qk_game_load05
		public static final int qk_game_load06 = 0x7f040041; // drawable.qk_game_load06
		public static final int qk_game_load07 = 0x7f040042; // drawable.qk_game_load07
		public static final int qk_game_load08 = 0x7f040043; // drawable.qk_game_load08
		public static final int qk_game_loadbg = 0x7f040044; // drawable.qk_game_loadbg
		public static final int qk_game_loading = 0x7f040045; // drawable.qk_game_loading

		private drawable() {
		}
	}

	public static final class id {
		public static final int qk_img_loading = 0x7f05005b;

		private id() {
		}
	}

	public static final class layout {
		public static final int qk_game_view_loading = 0x7f070029;

		private layout() {
		}
	}

	public static final class style {
		public static final int qk_game_style_loading = 0x7f0a0013;

		private style() {
		}
	}

	public static final class xml {
		public static final int filepaths = 0x7f0c0000;
		public static final int network_security_config = 0x7f0c0001;

		private xml() {
		}
	}
}
