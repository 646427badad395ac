<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>eSign demo</title>
</head>
<body>
<p>Signing ${status}. <a href="${baseUrl}?status=${status}">Continue</a></p>
<script>
if (window.opener) {
  window.opener.location.href = '${baseUrl}?status=${status}';
  window.close();
}
</script>
</body>
</html>
