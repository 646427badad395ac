<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>eIdent demo</title>
</head>
<body>
<p>Login done, closing this window.</p>
<script>
var target = '${oidcRedirectUri}' + window.location.search;
if (window.opener) {
  window.opener.location.href = target;
  window.close();
} else {
  window.location.href = target;
}
</script>
</body>
</html>
