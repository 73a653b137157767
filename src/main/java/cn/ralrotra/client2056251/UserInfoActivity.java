package cn.ralrotra.client2056251;


public class UserInfoActivity extends BaseActivity {
}
